/*
 * Stand-in for Realm's io.realm.RealmMigration (see Realm): a migration handed to the
 * configuration.
 */
package io.realm;

public interface RealmMigration {
}
