package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.dao;

/**
 * Banco de dados local da aplicacao.
 */
public interface AppDatabase {
}
