/*
 * Drives the app's own OkHttp client against two MockWebServer instances: with no token stored, a
 * request aimed at the API server lands on the pre-login server with path and query kept, and once
 * a token is saved the next request reaches the API server carrying it, with Accept set both
 * times.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.zalbenia.escolaemmovimento.anc.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void requestsGoToPreLoginUntilATokenIsStoredAndThenCarryIt() throws Exception {
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();
        OkHttpClient client = (OkHttpClient) app.getAppComponent().retrofit().callFactory();
        MockWebServer preLoginServer = new MockWebServer();
        MockWebServer apiServer = new MockWebServer();
        // Listens on the port of the pre-login address resource, since only scheme, host and port
        // of the request are replaced; a busy port makes start fail.
        preLoginServer.start(HttpUrl.get(app.getString(R.string.base_api_pre_login)).port());
        try {
            preLoginServer.enqueue(new MockResponse());
            apiServer.enqueue(new MockResponse());

            client.newCall(new Request.Builder().url(apiServer.url("/alunos?page=2")).build()).execute().close();
            // Waits up to five seconds; a null result means the request never arrived, and getPath
            // then throws.
            RecordedRequest preLogin = preLoginServer.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/alunos?page=2", preLogin.getPath());
            assertEquals("application/json", preLogin.getHeader("Accept"));
            assertNull(preLogin.getHeader("Authorization"));

            // Stored under the key LocalDataStore reads; the interceptors check it per request, so
            // the same client now counts as logged in.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(LocalDataStore.TOKEN_KEY, "abc").commit();
            client.newCall(new Request.Builder().url(apiServer.url("/conversas")).build()).execute().close();
            RecordedRequest loggedIn = apiServer.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("application/json", loggedIn.getHeader("Accept"));
            assertEquals("abc", loggedIn.getHeader("Authorization"));
        } finally {
            preLoginServer.shutdown();
            apiServer.shutdown();
        }
    }

}
