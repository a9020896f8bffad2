/*
 * Stand-in for Fabric's io.fabric.sdk.android.Fabric, which no registry serves: the start of a
 * crash-reporting service. It only records that it was started.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private static boolean initialized;

    private Fabric() {}

    public static synchronized Fabric with(Context context, Object... kits) {
        initialized = true;
        return new Fabric();
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
