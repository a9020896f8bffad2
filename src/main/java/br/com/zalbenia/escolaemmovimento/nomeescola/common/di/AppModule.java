/*
 * Dagger module that gives the graph the Application itself as its Context, that application's
 * Resources and a Calligraphy configuration built with default settings; each is @Singleton, so
 * one instance per component serves every injection point.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext(){
        return application;
    }

    @Provides
    @Singleton
    Resources provideResources(){
        return application.getResources();
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyConfig(){
        return new CalligraphyConfig.Builder().build();
    }

}
