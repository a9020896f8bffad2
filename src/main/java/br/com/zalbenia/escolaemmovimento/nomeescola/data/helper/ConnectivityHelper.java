/*
 * Keeps the Context given at construction; the class declares nothing else.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.helper;

import android.content.Context;

public class ConnectivityHelper {

    private final Context context;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }

}
