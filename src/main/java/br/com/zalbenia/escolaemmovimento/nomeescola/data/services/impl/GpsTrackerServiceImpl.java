/*
 * Implements GpsTrackerService by storing, from its constructor, a connectivity helper, the local
 * data store, a Retrofit instance and a URL string; the class declares no methods, so nothing here
 * reads those fields.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.ConnectivityHelper;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.helper.LocalDataStore;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import retrofit2.Retrofit;

public class GpsTrackerServiceImpl implements GpsTrackerService {

    private final ConnectivityHelper connectivityHelper;

    private final LocalDataStore localDataStore;

    private final Retrofit retrofit;

    /**
     * Stored as given; nothing here parses or checks it.
     */
    private final String url;

    public GpsTrackerServiceImpl(ConnectivityHelper connectivityHelper, LocalDataStore localDataStore, Retrofit retrofit, String url) {
        this.connectivityHelper = connectivityHelper;
        this.localDataStore = localDataStore;
        this.retrofit = retrofit;
        this.url = url;
    }

}
