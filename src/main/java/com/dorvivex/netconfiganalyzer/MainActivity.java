/*
 * Android activity that adds nothing to Capacitor's BridgeActivity, so it inherits all of its
 * behavior.
 */
package com.dorvivex.netconfiganalyzer;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
