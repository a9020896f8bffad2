/*
 * Static factory returning a new Gson with GsonBuilder's default settings on each call.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {

    private GsonFactory() {}

    public static Gson create() {
        return new GsonBuilder().create();
    }

}
