/*
 * Sets the five injected fields of a ManifestManager (manifestService, context, manifestStorage,
 * responseErrorParser and requestErrorFactory) from providers held since construction.
 * injectMembers fills all of them in one pass, and each static inject method fills one field from
 * a provider given at the call. These fields must be set before ManifestManager.init() runs,
 * because init() uses manifestService, manifestStorage, responseErrorParser and
 * requestErrorFactory, and onManifestResponse reads context to find the files directory.
 */
package com.velvomex.alnozo.api.service;

import android.content.Context;

import com.velvomex.alnozo.api.model.RequestErrorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManifestManager_MembersInjector implements MembersInjector<ManifestManager> {
  private final Provider<ManifestService> manifestServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ManifestStorage> manifestStorageProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  private final Provider<RequestErrorFactory> requestErrorFactoryProvider;

  public ManifestManager_MembersInjector(
      Provider<ManifestService> manifestServiceProvider,
      Provider<Context> contextProvider,
      Provider<ManifestStorage> manifestStorageProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    // These assert statements run only with assertions enabled; without them a null provider is
    // accepted here and shows up as a NullPointerException when injectMembers calls it.
    assert manifestServiceProvider != null;
    this.manifestServiceProvider = manifestServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert manifestStorageProvider != null;
    this.manifestStorageProvider = manifestStorageProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert requestErrorFactoryProvider != null;
    this.requestErrorFactoryProvider = requestErrorFactoryProvider;
  }

  public static MembersInjector<ManifestManager> create(
      Provider<ManifestService> manifestServiceProvider,
      Provider<Context> contextProvider,
      Provider<ManifestStorage> manifestStorageProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    return new ManifestManager_MembersInjector(
        manifestServiceProvider,
        contextProvider,
        manifestStorageProvider,
        responseErrorParserProvider,
        requestErrorFactoryProvider);
  }

  @Override
  public void injectMembers(ManifestManager instance) {
    // A null target is rejected up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these writes does not change the result: each line asks one provider once and
    // sets one field, and no field depends on another.
    instance.manifestService = manifestServiceProvider.get();
    instance.context = contextProvider.get();
    instance.manifestStorage = manifestStorageProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance throws a NullPointerException on
   * the field write.
   */
  public static void injectManifestService(
      ManifestManager instance, Provider<ManifestService> manifestServiceProvider) {
    instance.manifestService = manifestServiceProvider.get();
  }

  public static void injectContext(ManifestManager instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectManifestStorage(
      ManifestManager instance, Provider<ManifestStorage> manifestStorageProvider) {
    instance.manifestStorage = manifestStorageProvider.get();
  }

  public static void injectResponseErrorParser(
      ManifestManager instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectRequestErrorFactory(
      ManifestManager instance, Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }
}
