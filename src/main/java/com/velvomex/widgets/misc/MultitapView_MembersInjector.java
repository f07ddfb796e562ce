/*
 * Fills the four @Inject fields of MultitapView (the named HTTP cache, manifest storage,
 * environment configuration and user manager), each from its own Provider. create builds the
 * injector, injectMembers sets all four fields on a view, and each static inject method sets one
 * field. The fields are package-private in the view, so this class shares its package.
 */
package com.velvomex.widgets.misc;

import com.velvomex.alnozo.api.service.ManifestStorage;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.EnvironmentConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

public final class MultitapView_MembersInjector implements MembersInjector<MultitapView> {
  private final Provider<Cache> okHttpCacheProvider;
  private final Provider<ManifestStorage> manifestStorageProvider;
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;
  private final Provider<UserManager> userManagerProvider;
  public MultitapView_MembersInjector(
      Provider<Cache> okHttpCacheProvider,
      Provider<ManifestStorage> manifestStorageProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<UserManager> userManagerProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider fails on
    // first use.
    assert okHttpCacheProvider != null;
    this.okHttpCacheProvider = okHttpCacheProvider;
    assert manifestStorageProvider != null;
    this.manifestStorageProvider = manifestStorageProvider;
    assert environmentConfigurationProvider != null;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MultitapView> create(
      Provider<Cache> okHttpCacheProvider,
      Provider<ManifestStorage> manifestStorageProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<UserManager> userManagerProvider) {
      return new MultitapView_MembersInjector(
      okHttpCacheProvider, manifestStorageProvider, environmentConfigurationProvider, userManagerProvider);
  }

  /**
   * Rejects a null view before any provider is called. Each call asks every provider for a value
   * again, so sharing depends on the providers' bindings.
   */
  @Override
  public void injectMembers(MultitapView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.okHttpCache = okHttpCacheProvider.get();
    instance.manifestStorage = manifestStorageProvider.get();
    instance.environmentConfiguration = environmentConfigurationProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets one field only and makes no null check on the view.
   */
  public static void injectOkHttpCache(
      MultitapView instance, Provider<Cache> okHttpCacheProvider) {
    instance.okHttpCache = okHttpCacheProvider.get();
  }

  public static void injectManifestStorage(
      MultitapView instance, Provider<ManifestStorage> manifestStorageProvider) {
    instance.manifestStorage = manifestStorageProvider.get();
  }

  public static void injectEnvironmentConfiguration(
      MultitapView instance, Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    instance.environmentConfiguration = environmentConfigurationProvider.get();
  }

  public static void injectUserManager(
      MultitapView instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
