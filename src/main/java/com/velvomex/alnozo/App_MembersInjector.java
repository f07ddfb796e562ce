/*
 * Fills the dependency fields of an App object from a fixed set of seventeen javax.inject
 * Providers, acting as a Dagger MembersInjector. The providers are passed in once, through create
 * or the constructor, and held in final fields. Each later injectMembers call asks every provider
 * for a value and writes it straight into the matching App field, so App must expose those fields
 * to this package. The static inject helpers do the same for a single field, using a provider the
 * caller passes in, and never touch the stored providers.
 */
package com.velvomex.alnozo;

import com.velvomex.datatree.ADTree;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.TrendingSearchService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.AppStateChangeHandler;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.ui.contoller.GlossaryVisibilityStatus;
import com.velvomex.util.AppLifecycleListener;
import com.velvomex.util.AppVisibilityHandler;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.OneSignalIdAvailableHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides its providers, so one instance can inject any number of App objects. Each
 * call reads the providers afresh, and whether two App objects share a value depends only on what
 * each provider's get returns.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * There is one final provider per injected App field. They keep the same order as the
   * constructor parameters and the assignments in injectMembers, so adding a field means editing
   * the field list, both parameter lists and injectMembers.
   */
  private final Provider<UserManager> userManagerProvider;
  
  private final Provider<UserService> userServiceProvider;
  
  private final Provider<CardsService> cardsServiceProvider;
  
  private final Provider<TrendingSearchService> trendingSearchServiceProvider;
  
  private final Provider<UserAppState> mUserAppStateSingletonProvider;
  
  private final Provider<AppLifecycleListener> appLifecycleListenerProvider;
  
  private final Provider<AppStateChangeHandler> appStateChangeHandlerProvider;
  
  private final Provider<RestrictionHandler> restrictionHandlerProvider;
  
  private final Provider<AppVisibilityHandler> appVisibilityHandlerProvider;
  
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  
  private final Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider;
  
  private final Provider<AppboyIdHandler> appboyIdHandlerProvider;
  
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;
  
  private final Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider;
  
  private final Provider<ADTree> adTreeProvider;
  
  private final Provider<MixpanelLogger> mixpanelLoggerProvider;
  
  private final Provider<MyPreferences> myPreferencesProvider;
  
  /**
   * Takes the providers by position in the same order as create. Every parameter has a distinct
   * type, so a misordered call fails to compile rather than silently wiring the wrong value.
   */
  public App_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<TrendingSearchService> trendingSearchServiceProvider,
      Provider<UserAppState> mUserAppStateSingletonProvider,
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<AppStateChangeHandler> appStateChangeHandlerProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<AppVisibilityHandler> appVisibilityHandlerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider,
      Provider<AppboyIdHandler> appboyIdHandlerProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider,
      Provider<ADTree> adTreeProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<MyPreferences> myPreferencesProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored without complaint and fails with a NullPointerException only when injectMembers calls
    // get on it.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert trendingSearchServiceProvider != null;
    this.trendingSearchServiceProvider = trendingSearchServiceProvider;
    assert mUserAppStateSingletonProvider != null;
    this.mUserAppStateSingletonProvider = mUserAppStateSingletonProvider;
    assert appLifecycleListenerProvider != null;
    this.appLifecycleListenerProvider = appLifecycleListenerProvider;
    assert appStateChangeHandlerProvider != null;
    this.appStateChangeHandlerProvider = appStateChangeHandlerProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
    assert appVisibilityHandlerProvider != null;
    this.appVisibilityHandlerProvider = appVisibilityHandlerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert oneSignalIdAvailableHandlerProvider != null;
    this.oneSignalIdAvailableHandlerProvider = oneSignalIdAvailableHandlerProvider;
    assert appboyIdHandlerProvider != null;
    this.appboyIdHandlerProvider = appboyIdHandlerProvider;
    assert environmentConfigurationProvider != null;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    assert glossaryVisibilityStatusProvider != null;
    this.glossaryVisibilityStatusProvider = glossaryVisibilityStatusProvider;
    assert adTreeProvider != null;
    this.adTreeProvider = adTreeProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert myPreferencesProvider != null;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  /**
   * Static factory that only forwards the seventeen providers to the constructor in the same
   * order. No provider is called here, so creating the injector builds none of the dependencies.
   */
  public static MembersInjector<App> create(Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<TrendingSearchService> trendingSearchServiceProvider,
      Provider<UserAppState> mUserAppStateSingletonProvider,
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<AppStateChangeHandler> appStateChangeHandlerProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<AppVisibilityHandler> appVisibilityHandlerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider,
      Provider<AppboyIdHandler> appboyIdHandlerProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider,
      Provider<ADTree> adTreeProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<MyPreferences> myPreferencesProvider) {  
    return new App_MembersInjector(userManagerProvider, userServiceProvider, cardsServiceProvider, trendingSearchServiceProvider, mUserAppStateSingletonProvider, appLifecycleListenerProvider, appStateChangeHandlerProvider, restrictionHandlerProvider, appVisibilityHandlerProvider, analyticLoggerProvider, oneSignalIdAvailableHandlerProvider, appboyIdHandlerProvider, environmentConfigurationProvider, glossaryVisibilityStatusProvider, adTreeProvider, mixpanelLoggerProvider, myPreferencesProvider);
  }

  /**
   * Overwrites all seventeen fields, even ones already set. Calling it twice on the same App
   * replaces the earlier values with whatever the providers return next.
   */
  @Override
  public void injectMembers(App instance) {
    // Rejects a null target with an explicit message before any provider is called, so no get runs
    // for a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried one after another in field order. If one get throws, the fields before
    // it stay assigned and the fields after it keep their old values.
    instance.userManager = userManagerProvider.get();
    instance.userService = userServiceProvider.get();
    instance.cardsService = cardsServiceProvider.get();
    instance.trendingSearchService = trendingSearchServiceProvider.get();
    instance.mUserAppStateSingleton = mUserAppStateSingletonProvider.get();
    instance.appLifecycleListener = appLifecycleListenerProvider.get();
    instance.appStateChangeHandler = appStateChangeHandlerProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
    instance.appVisibilityHandler = appVisibilityHandlerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.oneSignalIdAvailableHandler = oneSignalIdAvailableHandlerProvider.get();
    instance.appboyIdHandler = appboyIdHandlerProvider.get();
    instance.environmentConfiguration = environmentConfigurationProvider.get();
    instance.glossaryVisibilityStatus = glossaryVisibilityStatusProvider.get();
    instance.adTree = adTreeProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    // After this last assignment every field holds a provider value. Nothing here calls into App,
    // so any App setup that reads these fields has to run after injectMembers returns.
    instance.myPreferences = myPreferencesProvider.get();
  }

  /**
   * Like every inject helper below, this sets one field from a caller-supplied provider without
   * the null check of injectMembers. A null instance therefore fails with a plain
   * NullPointerException only after the provider's get has already run.
   */
  public static void injectUserManager(App instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserService(App instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCardsService(App instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectTrendingSearchService(App instance, Provider<TrendingSearchService> trendingSearchServiceProvider) {
    instance.trendingSearchService = trendingSearchServiceProvider.get();
  }

  /**
   * The helper's name follows the field name mUserAppStateSingleton as it stands, prefix included.
   */
  public static void injectMUserAppStateSingleton(App instance, Provider<UserAppState> mUserAppStateSingletonProvider) {
    instance.mUserAppStateSingleton = mUserAppStateSingletonProvider.get();
  }

  public static void injectAppLifecycleListener(App instance, Provider<AppLifecycleListener> appLifecycleListenerProvider) {
    instance.appLifecycleListener = appLifecycleListenerProvider.get();
  }

  public static void injectAppStateChangeHandler(App instance, Provider<AppStateChangeHandler> appStateChangeHandlerProvider) {
    instance.appStateChangeHandler = appStateChangeHandlerProvider.get();
  }

  public static void injectRestrictionHandler(App instance, Provider<RestrictionHandler> restrictionHandlerProvider) {
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  public static void injectAppVisibilityHandler(App instance, Provider<AppVisibilityHandler> appVisibilityHandlerProvider) {
    instance.appVisibilityHandler = appVisibilityHandlerProvider.get();
  }

  public static void injectAnalyticLogger(App instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectOneSignalIdAvailableHandler(App instance, Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider) {
    instance.oneSignalIdAvailableHandler = oneSignalIdAvailableHandlerProvider.get();
  }

  public static void injectAppboyIdHandler(App instance, Provider<AppboyIdHandler> appboyIdHandlerProvider) {
    instance.appboyIdHandler = appboyIdHandlerProvider.get();
  }

  public static void injectEnvironmentConfiguration(App instance, Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    instance.environmentConfiguration = environmentConfigurationProvider.get();
  }

  public static void injectGlossaryVisibilityStatus(App instance, Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider) {
    instance.glossaryVisibilityStatus = glossaryVisibilityStatusProvider.get();
  }

  public static void injectAdTree(App instance, Provider<ADTree> adTreeProvider) {
    instance.adTree = adTreeProvider.get();
  }

  public static void injectMixpanelLogger(App instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectMyPreferences(App instance, Provider<MyPreferences> myPreferencesProvider) {
    instance.myPreferences = myPreferencesProvider.get();
  }
}
