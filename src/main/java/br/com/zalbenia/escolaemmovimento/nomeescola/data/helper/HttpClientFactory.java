/*
 * Builds an OkHttpClient whose application interceptors are the arguments, in order, which is the
 * order each request passes through them; no arguments give a default client.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.helper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientFactory {

    private HttpClientFactory() {}

    public static OkHttpClient create(Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

}
