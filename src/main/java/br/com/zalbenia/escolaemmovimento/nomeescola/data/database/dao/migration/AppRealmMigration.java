package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.dao.migration;

import io.realm.RealmMigration;

/**
 * Migracoes do esquema Realm; o projeto ainda nao tem esquema, entao nao ha passo a tratar.
 */
public class AppRealmMigration implements RealmMigration {
}
