/*
 * Fetches the manifest through StashApi, with a cache time chosen by environment. getManifest
 * turns any request error into a ManifestResponse from responseErrorParser, so errors arrive as
 * data. getAndCacheManifest writes each response to ManifestStorage before passing it on, and lets
 * request errors reach the subscriber.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.ManifestResponse;
import com.velvomex.util.Constant;
import com.velvomex.util.EnvironmentConfiguration;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ManifestService {
  private static final String TAG = ManifestService.class.getSimpleName();

  @Inject
  StashApi api;
  @Inject
  ResponseErrorParser responseErrorParser;
  @Inject
  ManifestStorage manifestStorage;
  @Inject
  EnvironmentConfiguration environmentConfiguration;

  @Inject
  public ManifestService() {}

  public Observable<ManifestResponse> getManifest() {
    return
        api.requestManifest(getManifestCacheSec())
            .onErrorReturn(throwable ->
                responseErrorParser.parseError(throwable, new ManifestResponse()));
  }

  public Observable<ManifestResponse> getAndCacheManifest() {
    return api.requestManifest(getManifestCacheSec())
            .doOnNext(manifestResponse -> {
            try {
              manifestStorage.write(manifestResponse);
            } catch (IOException e) {
              // A failed write is only printed, and the response is still emitted, so the caller
              // gets fresh data even when the cache stays stale.
              e.printStackTrace();
            }
          });
  }

  private int getManifestCacheSec() {
    // Staging builds ask for TIME_30MIN_SEC and all others for TIME_2DAYS_SEC; both request
    // methods pass this value straight to requestManifest.
    return environmentConfiguration.isStaging() ? Constant.TIME_30MIN_SEC
      : Constant.TIME_2DAYS_SEC;
  }
}
