/*
 * Builds Retrofit over a given Gson and OkHttpClient: relative service paths resolve against
 * BASE_URL and Gson converts bodies.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.helper;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {

    /**
     * Endereco base da API; aponta para esta maquina.
     */
    public static final String BASE_URL = "http://localhost:8080/api/";

    private RetrofitFactory() {}

    public static Retrofit create(Gson gson, OkHttpClient client) {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so BASE_URL must keep its
        // final slash.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

}
