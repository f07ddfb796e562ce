/*
 * Implements the Dagger MembersInjector for HomeFragment: the constructor, or create, stores one
 * Provider for each injected field, and injectMembers calls get on each provider and writes the
 * result into the fragment's package-visible field. The static inject methods each set a single
 * field from a given provider, for callers that fill fields one at a time. get is called at
 * injection time, so whether a fragment receives a shared object or a fresh one depends on the
 * scope of each provider.
 */
package com.velvomex.ui.fragment;

import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.RiskLevelUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<UserAppState> userAppStateProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CellFactory> cellFactoryProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<LearnService> learnServiceProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<RiskLevelUtils> riskLevelUtilsProvider;

  private final Provider<CellAdapter> adapterProvider;

  private final Provider<StatusMessagesService> statusMessagesServiceProvider;

  /**
   * The assertions reject null providers only when assertions are enabled; otherwise a null
   * provider shows up as a NullPointerException on its first get.
   */
  public HomeFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserAppState> userAppStateProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CellFactory> cellFactoryProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<LearnService> learnServiceProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<RiskLevelUtils> riskLevelUtilsProvider,
      Provider<CellAdapter> adapterProvider,
      Provider<StatusMessagesService> statusMessagesServiceProvider) {
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert userAppStateProvider != null;
    this.userAppStateProvider = userAppStateProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert cellFactoryProvider != null;
    this.cellFactoryProvider = cellFactoryProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert learnServiceProvider != null;
    this.learnServiceProvider = learnServiceProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert riskLevelUtilsProvider != null;
    this.riskLevelUtilsProvider = riskLevelUtilsProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert statusMessagesServiceProvider != null;
    this.statusMessagesServiceProvider = statusMessagesServiceProvider;
  }

  /**
   * Does the same work as the constructor but returns the interface type, so callers depend only
   * on MembersInjector.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserAppState> userAppStateProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CellFactory> cellFactoryProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<LearnService> learnServiceProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<RiskLevelUtils> riskLevelUtilsProvider,
      Provider<CellAdapter> adapterProvider,
      Provider<StatusMessagesService> statusMessagesServiceProvider) {
    return new HomeFragment_MembersInjector(
        compositeSubscriptionProvider,
        userAppStateProvider,
        userManagerProvider,
        cellFactoryProvider,
        cardsServiceProvider,
        learnServiceProvider,
        mixpanelLoggerProvider,
        riskLevelUtilsProvider,
        adapterProvider,
        statusMessagesServiceProvider);
  }

  /**
   * The null check throws before any field is written, so a null instance never leaves injection
   * half done.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call; HomeFragment.onCreate relies on adapter and
    // cellFactory being set here before it builds its cells.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.userAppState = userAppStateProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.cellFactory = cellFactoryProvider.get();
    instance.cardsService = cardsServiceProvider.get();
    instance.learnService = learnServiceProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.riskLevelUtils = riskLevelUtilsProvider.get();
    instance.adapter = adapterProvider.get();
    instance.statusMessagesService = statusMessagesServiceProvider.get();
  }

  /**
   * Sets only compositeSubscription; like the other static methods below, it does no null check on
   * the instance, so a null instance fails with a NullPointerException at the assignment.
   */
  public static void injectCompositeSubscription(
      HomeFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectUserAppState(
      HomeFragment instance, Provider<UserAppState> userAppStateProvider) {
    instance.userAppState = userAppStateProvider.get();
  }

  public static void injectUserManager(
      HomeFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectCellFactory(
      HomeFragment instance, Provider<CellFactory> cellFactoryProvider) {
    instance.cellFactory = cellFactoryProvider.get();
  }

  public static void injectCardsService(
      HomeFragment instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectLearnService(
      HomeFragment instance, Provider<LearnService> learnServiceProvider) {
    instance.learnService = learnServiceProvider.get();
  }

  public static void injectMixpanelLogger(
      HomeFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectRiskLevelUtils(
      HomeFragment instance, Provider<RiskLevelUtils> riskLevelUtilsProvider) {
    instance.riskLevelUtils = riskLevelUtilsProvider.get();
  }

  /**
   * The adapter must be set before onCreate calls setViewModels on it.
   */
  public static void injectAdapter(HomeFragment instance, Provider<CellAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectStatusMessagesService(
      HomeFragment instance, Provider<StatusMessagesService> statusMessagesServiceProvider) {
    instance.statusMessagesService = statusMessagesServiceProvider.get();
  }
}
