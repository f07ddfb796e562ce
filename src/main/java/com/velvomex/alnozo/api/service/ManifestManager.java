package com.velvomex.alnozo.api.service;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.Configuration;
import com.velvomex.alnozo.api.model.Country;
import com.velvomex.alnozo.api.model.Glossary;
import com.velvomex.alnozo.api.model.ManifestResponse;
import com.velvomex.alnozo.api.model.RequestErrorFactory;
import com.velvomex.alnozo.api.model.State;
import com.velvomex.alnozo.api.model.States;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.alnozo.model.InvestmentCategory;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLException;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Holds the last manifest loaded into memory. The getters return null and the lookup methods need
 * their maps, so call them only after isInitialized() is true.
 */
@Singleton
public class ManifestManager {
  private static final String TAG = ManifestManager.class.getSimpleName();

  @ForApplication
  @Inject
  Context context;
  @Inject
  ManifestService manifestService;
  @Inject
  ManifestStorage manifestStorage;
  @Inject
  ResponseErrorParser responseErrorParser;
  @Inject
  RequestErrorFactory requestErrorFactory;

  private boolean initialized;

  private List<Glossary> glossaries;
  private List<Country> countries;
  private States states;
  private Configuration configuration;
  private List<InvestmentCategory> categories;

  private Map<String, Country> countryByName;
  private Map<String, Glossary> glossaryByKey;

  @Inject
  public ManifestManager() {}

  /**
   * SSL failures are passed on as errors and are not answered from the cache. Any other fetch
   * failure falls back to manifest.json. The returned stream never errors: a failure becomes a
   * ManifestResponse that carries a request error. If the cache read also fails, for example
   * because no file exists yet, the caller gets the generic network error. The work runs on the io
   * scheduler.
   */
  public Observable<ManifestResponse> init() {
    // Try to get the latest manifest
    return
        manifestService.getAndCacheManifest()
            // On failure, fall back to the cached manifest unless it is an SSL error
            .onErrorResumeNext(throwable -> {
              if (throwable instanceof SSLException) {
                return Observable.error(throwable);  // critical error (have SSL error)
              } else {
                // get cached manifest
                return manifestStorage.readAsObservable();
              }
            })
            .doOnNext(manifestResponse -> onManifestResponse(manifestResponse))
            // Return either cached or latest manifest or an error response
            .onErrorReturn(throwable -> {
              ManifestResponse manifestResponse = new ManifestResponse();
              if (throwable instanceof SSLException) {
                manifestResponse = responseErrorParser.parseError(throwable, manifestResponse);
              } else {
                manifestResponse.setRequestError(
                    requestErrorFactory.makeSimpleMessage(R.string.default_stash_alert_generic_network_error)
                );
              }
              return manifestResponse;
            })
            .subscribeOn(Schedulers.io());
  }

  /**
   * The lookup maps are rebuilt from the new lists before initialized is set. If names or keys
   * repeat, the last entry wins. A null list throws here, and init turns that exception into an
   * error response.
   */
  final void onManifestResponse(ManifestResponse manifestResponse) {
    this.glossaries = manifestResponse.getGlossaries();
    this.countries = manifestResponse.getCountries();
    this.states = manifestResponse.getStates();
    this.configuration = manifestResponse.getConfiguration();
    this.categories = manifestResponse.getCategories();

    countryByName = new HashMap<>();
    for (Country country : countries) {
      countryByName.put(country.getName(), country);
    }
    glossaryByKey = new HashMap<>();
    for (Glossary glossary : glossaries) {
      glossaryByKey.put(glossary.getKey(), glossary);
    }

    deleteLegacyManifest();

    initialized = true;
  }

  // Removes the manifest file stored under the old file name.
  private void deleteLegacyManifest() {
    // "manifest" is a different file from ManifestStorage's "manifest.json", so deleting it leaves
    // the current cache in place.
    File legacyManifestFile = new File(context.getFilesDir(), "manifest");
    if (legacyManifestFile.exists()) {
      legacyManifestFile.delete();
    }
  }

  public boolean isInitialized() {
    return initialized;
  }

  public Configuration getConfiguration() {
    return configuration;
  }

  public List<Country> getCountries() {
    return countries;
  }

  public List<Glossary> getGlossaries() {
    return glossaries;
  }

  public List<InvestmentCategory> getCategories() {
    return categories;
  }

  /**
   * Matches the stored country name exactly. Returns null when nothing matches.
   */
  public String countryCodeForCountry(String country) {
    Country match = countryByName.get(country);

    return match == null ? null : match.getAlpha3();
  }

  /**
   * Fetches the abbreviation of the state name from the manifest
   *
   * @param stateName the state name
   * @return The state abbreviation or null if it can't be found.
   */
  public String abbreviationForStateName(String stateName) {
    State state = states.getForStateName(stateName);
    return state == null ? null : state.getAbbreviation();
  }

  /**
   * Get the state abbreviation for either a state name or an abbreviation
   *
   * @param stateNameOrAbbreviation either the state name or abbreviation
   * @return The state abbreviation for the input value or null if it can't be found.
   */
  public String abbreviationForStateNameOrAbbreviation(String stateNameOrAbbreviation) {
    State state = states.getForStateNameOrForAbbreviation(stateNameOrAbbreviation);
    return state == null ? null : state.getAbbreviation();
  }

  public String stateNameForAbbreviation(String abbreviation) {
    State state = states.getForAbbreviation(abbreviation);
    return state == null ? null : state.getName();
  }

  /**
   * Fetches the required glossary item from the manifest
   *
   * @param key used to fetch required item
   * @return glossary item, or an empty one if none matches
   */
  public Glossary getGlossaryForKey(String key) {
    Glossary glossary = glossaryByKey.get(key);

    return glossary == null ? Glossary.makeEmpty() : glossary;
  }
}
