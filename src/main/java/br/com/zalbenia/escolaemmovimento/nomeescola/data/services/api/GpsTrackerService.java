/*
 * Service type exposed by AppComponent; it declares no methods.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api;

public interface GpsTrackerService {
}
