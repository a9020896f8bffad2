/*
 * Adds the stored token as the Authorization header, reading LocalDataStore on each request, so a
 * token saved after the client was built applies to the next call.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.interceptor;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.LocalDataStore;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Envia o token salvo no cabecalho Authorization, quando ha um.
 */
public class AuthInterceptor implements Interceptor {

    private final LocalDataStore localDataStore;

    public AuthInterceptor(LocalDataStore localDataStore) {
        this.localDataStore = localDataStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = localDataStore.getToken();
        if (token != null) {
            // The token is sent as is, with no scheme prefix, and replaces any Authorization the
            // caller set.
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }

}
