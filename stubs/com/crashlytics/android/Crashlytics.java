/*
 * Stand-in for com.crashlytics.android.Crashlytics, which no registry serves: the crash-reporting
 * kit handed to Fabric.with. It reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
