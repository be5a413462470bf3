#!/usr/bin/env bash
set -e
npm ci
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
for aar in target/dependency/*.aar; do
  dir=target/$(basename $aar .aar)
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  [ -d $dir/res ] && aapt2 compile --dir $dir/res -o $dir/res.zip
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt2 compile --dir $cap/res -o target/capacitor.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  -I target/dependency/android-all-*.jar -R target/*/res.zip -R target/capacitor.zip -R target/app.zip \
  -A $cap/assets -A src/main/assets --java target/gen \
  --custom-package com.getcapacitor.android --extra-packages ${packages#:}
javac -d target/classes -cp "target/classes:target/dependency/*" $(find $cap/java target/gen -name '*.java')
mvn test "$@"
