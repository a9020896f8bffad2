package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.dao.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.dao.AppDatabase;

/**
 * AppDatabase sobre o Realm configurado em DefaultApplication.
 */
public class RealmAppDatabase implements AppDatabase {
}
