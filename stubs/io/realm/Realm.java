/*
 * Stand-in for Realm's io.realm.Realm: the served library ships only Android native libraries,
 * which do not load on the JVM. It keeps the default configuration.
 */
package io.realm;

import android.content.Context;

public final class Realm {

    private static RealmConfiguration defaultConfiguration;

    private Realm() {}

    public static synchronized void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }
}
