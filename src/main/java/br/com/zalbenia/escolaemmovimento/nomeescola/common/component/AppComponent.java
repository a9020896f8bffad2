/*
 * Dagger component that builds the app's object graph from AppModule and DataModule; under
 * @Singleton each scoped binding is made once per component, and the application receives its
 * fields through inject.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

import javax.inject.Singleton;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.di.AppModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.di.DataModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import dagger.Component;
import retrofit2.Retrofit;

/**
 * Retrofit e GpsTrackerService alcancam todo o DataModule.
 */
@Singleton
@Component(modules = {AppModule.class, DataModule.class})
public interface AppComponent {

    void inject(DefaultApplication application);

    Retrofit retrofit();

    GpsTrackerService gpsTrackerService();

}
