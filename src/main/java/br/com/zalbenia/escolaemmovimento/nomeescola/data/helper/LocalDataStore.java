package br.com.zalbenia.escolaemmovimento.nomeescola.data.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.dao.AppDatabase;

/**
 * Dados locais: o banco e o token da sessao, salvo nas preferencias padrao da aplicacao.
 */
public class LocalDataStore {

    public static final String TOKEN_KEY = "token";

    private final SharedPreferences preferences;

    private final AppDatabase database;

    public LocalDataStore(Context context, AppDatabase database) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.database = database;
    }

    /**
     * Null antes do login.
     */
    public String getToken() {
        return preferences.getString(TOKEN_KEY, null);
    }

}
