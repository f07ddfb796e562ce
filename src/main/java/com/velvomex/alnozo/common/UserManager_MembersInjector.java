/*
 * Fills the dependency fields of an existing UserManager from seven Providers stored at
 * construction. Callers build it through create or the constructor, then call injectMembers on
 * each UserManager. That call pulls one value from every provider, writes six fields directly and
 * passes the UserPreferences through the object's setter. Each static inject method assigns one
 * field from a caller-supplied Provider.
 */
package com.velvomex.alnozo.common;

import android.content.Context;

import com.velvomex.datatree.ADTree;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

public final class UserManager_MembersInjector implements MembersInjector<UserManager> {
  /**
   * The Providers themselves are kept, not their values, so get is called again on every injection
   * and each Provider decides whether that returns a shared or a fresh object.
   */
  private final Provider<Context> contextProvider;
  private final Provider<Cache> okHttpCacheProvider;
  private final Provider<ADTree> adTreeProvider;
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  private final Provider<MixpanelLogger> mixpanelLoggerProvider;
  private final Provider<MyPreferences> myPreferencesProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  public UserManager_MembersInjector(Provider<Context> contextProvider,
      Provider<Cache> okHttpCacheProvider, Provider<ADTree> adTreeProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<MyPreferences> myPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at its first get call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert okHttpCacheProvider != null;
    this.okHttpCacheProvider = okHttpCacheProvider;
    assert adTreeProvider != null;
    this.adTreeProvider = adTreeProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert myPreferencesProvider != null;
    this.myPreferencesProvider = myPreferencesProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<UserManager> create(Provider<Context> contextProvider,
      Provider<Cache> okHttpCacheProvider, Provider<ADTree> adTreeProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<MyPreferences> myPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new UserManager_MembersInjector(contextProvider, okHttpCacheProvider, adTreeProvider,
        analyticLoggerProvider, mixpanelLoggerProvider, myPreferencesProvider,
        userPreferencesProvider);
  }

  @Override
  public void injectMembers(UserManager instance) {
    // A null instance is rejected before any provider is asked for a value, so no get call runs
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.okHttpCache = okHttpCacheProvider.get();
    instance.adTree = adTreeProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.myPreferences = myPreferencesProvider.get();
    // The setter call comes after the six direct assignments, so anything it reads from those
    // fields already holds the injected values.
    instance.setUserPreferences(userPreferencesProvider.get());
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check instance for null. A null
   * instance fails with a NullPointerException when the field is assigned.
   */
  public static void injectContext(UserManager instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectOkHttpCache(UserManager instance, Provider<Cache> okHttpCacheProvider) {
    instance.okHttpCache = okHttpCacheProvider.get();
  }

  public static void injectAdTree(UserManager instance, Provider<ADTree> adTreeProvider) {
    instance.adTree = adTreeProvider.get();
  }

  public static void injectAnalyticLogger(UserManager instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectMixpanelLogger(UserManager instance,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectMyPreferences(UserManager instance,
      Provider<MyPreferences> myPreferencesProvider) {
    instance.myPreferences = myPreferencesProvider.get();
  }
}
