/*
 * Sets up process-wide services when the app starts. getAppComponent builds the Dagger component
 * on first use and caches it, so every caller shares one set of singletons. onCreate injects this
 * object first, then starts crash reporting, fonts, default preferences, Realm and Firebase.
 * Injection has to come before initCalligraphy, which reads the injected calligraphyConfig.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import br.com.zalbenia.escolaemmovimento.anc.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.DaggerAppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.di.AppModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.dao.migration.AppRealmMigration;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DefaultApplication extends MultiDexApplication {

    /**
     * Filled in by the inject call in onCreate and is null until then.
     */
    @Inject CalligraphyConfig calligraphyConfig;

    private AppComponent appComponent;

    private void initCalligraphy(){
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    public AppComponent getAppComponent() {
        if(appComponent == null){
            AppModule module = new AppModule(this);
            // Built only on the first call; later calls return this same instance, so @Singleton
            // providers give one object per process.
            appComponent = DaggerAppComponent.builder().appModule(module).build();
        }
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getAppComponent().inject(this);


        /* Iniciar Crashlytics a partir daqui */
        Fabric.with(this, new Crashlytics());

       initCalligraphy();
        // Passing false applies the XML defaults only if they have not been applied before, so
        // values the user changed are kept.
        PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);

        // Every callback body is empty, so this registration does not change how activities run.
        registerActivityLifecycleCallbacks(new NoOpActivityCallbacks());

        // Realm must be initialised before any RealmConfiguration is built.
        Realm.init(getApplicationContext());

        // When the Realm model changes, schemaVersion must be raised and AppRealmMigration must
        // handle the step from the previous version, or opening an existing file fails.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("br.com.zalbenia.escolaemmovimento.ancdatabase.realm")
                .schemaVersion(16L)
                .migration(new AppRealmMigration())
                .build();

        Realm.setDefaultConfiguration(config);

        FirebaseApp.initializeApp(getApplicationContext());

    }

    private class NoOpActivityCallbacks implements ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
        public void onActivityStarted(Activity activity) { }
        public void onActivityResumed(Activity activity) { }
        public void onActivityPaused(Activity activity) { }
        public void onActivityStopped(Activity activity) { }
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        public void onActivityDestroyed(Activity activity) { }
    }

}
