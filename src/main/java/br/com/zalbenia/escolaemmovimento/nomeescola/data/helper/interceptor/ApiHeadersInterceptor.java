/*
 * Sets Accept: application/json on every request, replacing any Accept header the caller set, then
 * passes it down the chain.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A API responde em JSON.
 */
public class ApiHeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }

}
