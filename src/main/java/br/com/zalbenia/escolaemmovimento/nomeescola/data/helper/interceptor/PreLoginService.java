/*
 * While no token is stored, moves each request to the scheme, host and port of the pre-login
 * address, keeping its path and query; the check runs per request, so storing a token switches
 * back without rebuilding the client.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.interceptor;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.LocalDataStore;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sem token salvo, envia a requisicao, com caminho e query, ao endereco de pre-login.
 */
public class PreLoginService implements Interceptor {

    private final LocalDataStore localDataStore;

    private final HttpUrl url;

    public PreLoginService(LocalDataStore localDataStore, String url) {
        this.localDataStore = localDataStore;
        // HttpUrl.get throws on a malformed address, so a bad one fails at construction.
        this.url = HttpUrl.get(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (localDataStore.getToken() == null) {
            HttpUrl preLoginUrl = request.url().newBuilder()
                    .scheme(url.scheme()).host(url.host()).port(url.port()).build();
            request = request.newBuilder().url(preLoginUrl).build();
        }
        return chain.proceed(request);
    }

}
