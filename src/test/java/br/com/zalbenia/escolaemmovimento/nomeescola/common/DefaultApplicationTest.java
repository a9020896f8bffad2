/*
 * Robolectric tests of what DefaultApplication leaves after startup and of the Dagger component it
 * exposes; Robolectric creates the application and runs its onCreate before each test, so both
 * tests read state already set.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.dao.migration.AppRealmMigration;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class DefaultApplicationTest {

    @Test
    public void onCreateSetsUpTheApp() {
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();

        // The config injected into the app must be the very one Calligraphy was initialised with.
        assertSame(app.calligraphyConfig, CalligraphyConfig.get());
        assertTrue(Fabric.isInitialized());
        // PreferenceManager.setDefaultValues records that defaults were applied by setting this
        // key in a private preferences file of the same name.
        assertTrue(app.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE)
                .getBoolean("_has_set_default_values", false));
        RealmConfiguration config = Realm.getDefaultConfiguration();
        assertEquals("br.com.zalbenia.escolaemmovimento.ancdatabase.realm", config.getRealmFileName());
        assertEquals(16L, config.getSchemaVersion());
        assertTrue(config.getMigration() instanceof AppRealmMigration);
    }

    @Test
    public void getAppComponentBuildsOneGraphOfSingletons() {
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();
        AppComponent component = app.getAppComponent();

        // Repeated calls must return one component, and its @Singleton bindings one object each.
        assertSame(component, app.getAppComponent());
        Retrofit retrofit = component.retrofit();
        assertSame(retrofit, component.retrofit());
        assertSame(component.gpsTrackerService(), component.gpsTrackerService());
        // interceptors() lists only application interceptors, so this pins the count added with
        // addInterceptor.
        assertEquals(3, ((OkHttpClient) retrofit.callFactory()).interceptors().size());
    }

}
