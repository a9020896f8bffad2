/*
 * Dagger module that provides the storage and networking singletons, each created once per
 * component. The graph runs AppDatabase to LocalDataStore, which feeds AuthInterceptor and
 * PreLoginService; those two and ApiHeadersInterceptor go into the OkHttpClient. That client and
 * Gson build the Retrofit instance, which GpsTrackerService uses. Dagger resolves dependencies by
 * type, so the order of the methods does not matter, but a dependency cycle would fail at compile
 * time. Context and Resources are bound outside this module.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.di;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Singleton;

import br.com.zalbenia.escolaemmovimento.anc.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.dao.AppDatabase;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.dao.impl.RealmAppDatabase;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.ConnectivityHelper;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.GsonFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.HttpClientFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.LocalDataStore;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.RetrofitFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.interceptor.ApiHeadersInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.interceptor.AuthInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.interceptor.PreLoginService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@Module
public class DataModule {

    @Provides
    @Singleton
    AppDatabase provideDao(){
        // Bound as the interface, so every consumer of AppDatabase gets this one Realm-backed
        // instance.
        return new RealmAppDatabase();
    }

    @Provides
    @Singleton
    AuthInterceptor provideAuthInterceptor(LocalDataStore localDataStore){
        return new AuthInterceptor(localDataStore);
    }

    @Provides
    @Singleton
    PreLoginService providePreLoginService(LocalDataStore localDataStore, Context context){
        // The pre-login endpoint comes from a string resource, so changing it needs only a
        // resource edit.
        String url = context.getResources().getString(R.string.base_api_pre_login);
        return new PreLoginService(localDataStore, url);
    }

    @Provides
    @Singleton
    LocalDataStore provideLocalDataStore(Context context, AppDatabase database){
        return new LocalDataStore(context, database);
    }

    @Provides
    @Singleton
    ConnectivityHelper provideConnectivityHelper(Context context){
        return new ConnectivityHelper(context);
    }

    @Provides
    @Singleton
    GpsTrackerService provideGpsTrackerService(ConnectivityHelper connectivityHelper, Retrofit retrofit, LocalDataStore localDataStore, Resources resources) {
        String url = resources.getString(R.string.api_gps_tracker);
        // The constructor takes localDataStore before retrofit, which is not the order of this
        // method's parameters.
        return new GpsTrackerServiceImpl(connectivityHelper,localDataStore, retrofit, url);
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(final AuthInterceptor interceptor, final PreLoginService preLoginInterceptor, ApiHeadersInterceptor apiHeadersInterceptor){
        // The interceptors this client gets are the same singleton instances that other consumers
        // of those types receive.
        return HttpClientFactory.create(interceptor, preLoginInterceptor,apiHeadersInterceptor);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient){
        // Every Retrofit service shares the singleton client, so each request passes through the
        // interceptors given to it.
        return RetrofitFactory.create(gson, okHttpClient);
    }

    @Provides
    @Singleton
    ApiHeadersInterceptor provideApiHeadersInterceptor(Context context){
        return new ApiHeadersInterceptor();
    }

    @Provides
    @Singleton
    Gson provideGson(){
        return GsonFactory.create();
    }

}
