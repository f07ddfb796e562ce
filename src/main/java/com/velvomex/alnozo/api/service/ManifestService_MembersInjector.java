/*
 * Sets the four injected fields of a ManifestService from providers kept since construction:
 * injectMembers fills all of them together, and each static inject method fills one field from a
 * provider passed at the call. ManifestService needs api and environmentConfiguration before any
 * request, because getManifestCacheSec reads the latter and both request methods call the former.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.util.EnvironmentConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManifestService_MembersInjector implements MembersInjector<ManifestService> {
  private final Provider<StashApi> apiProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  private final Provider<ManifestStorage> manifestStorageProvider;

  /**
   * Provides the configuration whose isStaging() result picks the manifest cache time in
   * ManifestService.
   */
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public ManifestService_MembersInjector(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<ManifestStorage> manifestStorageProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException when injectMembers first calls it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert manifestStorageProvider != null;
    this.manifestStorageProvider = manifestStorageProvider;
    assert environmentConfigurationProvider != null;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static MembersInjector<ManifestService> create(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<ManifestStorage> manifestStorageProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new ManifestService_MembersInjector(
        apiProvider,
        responseErrorParserProvider,
        manifestStorageProvider,
        environmentConfigurationProvider);
  }

  @Override
  public void injectMembers(ManifestService instance) {
    // A null target is rejected with an explicit message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    // manifestStorage is read only by getAndCacheManifest, yet it is set on every injection like
    // the others.
    instance.manifestStorage = manifestStorageProvider.get();
    instance.environmentConfiguration = environmentConfigurationProvider.get();
  }

  /**
   * The static helpers do no null check, so a null instance throws on the field write.
   */
  public static void injectApi(ManifestService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(
      ManifestService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectManifestStorage(
      ManifestService instance, Provider<ManifestStorage> manifestStorageProvider) {
    instance.manifestStorage = manifestStorageProvider.get();
  }

  public static void injectEnvironmentConfiguration(
      ManifestService instance,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    instance.environmentConfiguration = environmentConfigurationProvider.get();
  }
}
