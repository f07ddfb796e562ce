/*
 * Dagger members injector that fills MyStashFragment's nineteen injected fields, from services and
 * caches to preferences and helpers, out of providers given when the injector is built. create
 * wraps the constructor, and injectMembers reads each provider once per call and writes the result
 * straight into the fragment's field of the same name. Because the fields are assigned directly,
 * they must stay non-private in the fragment, and adding a dependency there means adding a
 * provider field, constructor parameter, factory parameter and assignment here.
 */
package com.velvomex.alnozo.mystash;

import android.os.Handler;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.NetPromoterScore;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.StashAdvisorService;
import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.alnozo.stashadvisor.StashAdvisorController;
import com.velvomex.util.HomeUtils;
import com.velvomex.util.RiskLevelUtils;
import com.velvomex.util.StashAdvisorCache;
import dagger.MembersInjector;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds providers rather than values, so nothing is created until injectMembers runs.
 */
public final class MyStashFragment_MembersInjector implements MembersInjector<MyStashFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  /**
   * A model object, not a service, is injected here, so the fragment shares whatever bank info
   * instance the provider yields.
   */
  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<BankAccountService> bankAccountServiceProvider;

  private final Provider<UserAppState> userAppStateProvider;

  /**
   * The Handler comes from the graph, so which thread it posts to is decided by the provider that
   * creates it.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<NetPromoterScore> netPromoterScoreProvider;

  private final Provider<StatusMessagesService> statusMessagesServiceProvider;

  /**
   * The field is named advisorService although its type is StashAdvisorService; the fragment field
   * uses the same shortened name.
   */
  private final Provider<StashAdvisorService> advisorServiceProvider;

  private final Provider<StashAdvisorController> stashAdvisorControllerProvider;

  /**
   * The advisor cache is injected separately from the advisor controller and service, so those
   * three can be scoped independently.
   */
  private final Provider<StashAdvisorCache> stashAdvisorCacheProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<RiskLevelUtils> riskLevelUtilsProvider;

  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<HomeUtils> homeUtilsProvider;

  public MyStashFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<UserAppState> userAppStateProvider,
      Provider<Handler> handlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<NetPromoterScore> netPromoterScoreProvider,
      Provider<StatusMessagesService> statusMessagesServiceProvider,
      Provider<StashAdvisorService> advisorServiceProvider,
      Provider<StashAdvisorController> stashAdvisorControllerProvider,
      Provider<StashAdvisorCache> stashAdvisorCacheProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<RiskLevelUtils> riskLevelUtilsProvider,
      Provider<MyPreferences> myPreferencesProvider,
      Provider<HomeUtils> homeUtilsProvider) {
    // Checked only when assertions are enabled; on a normal run a null provider is accepted here
    // and surfaces as a NullPointerException during injection.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert userAppStateProvider != null;
    this.userAppStateProvider = userAppStateProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert netPromoterScoreProvider != null;
    this.netPromoterScoreProvider = netPromoterScoreProvider;
    assert statusMessagesServiceProvider != null;
    this.statusMessagesServiceProvider = statusMessagesServiceProvider;
    assert advisorServiceProvider != null;
    this.advisorServiceProvider = advisorServiceProvider;
    assert stashAdvisorControllerProvider != null;
    this.stashAdvisorControllerProvider = stashAdvisorControllerProvider;
    assert stashAdvisorCacheProvider != null;
    this.stashAdvisorCacheProvider = stashAdvisorCacheProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert pinCheckStatusProvider != null;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
    assert riskLevelUtilsProvider != null;
    this.riskLevelUtilsProvider = riskLevelUtilsProvider;
    assert myPreferencesProvider != null;
    this.myPreferencesProvider = myPreferencesProvider;
    assert homeUtilsProvider != null;
    this.homeUtilsProvider = homeUtilsProvider;
  }

  /**
   * Static factory whose parameter order mirrors the constructor exactly.
   */
  public static MembersInjector<MyStashFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<UserAppState> userAppStateProvider,
      Provider<Handler> handlerProvider,
      Provider<UserService> userServiceProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<NetPromoterScore> netPromoterScoreProvider,
      Provider<StatusMessagesService> statusMessagesServiceProvider,
      Provider<StashAdvisorService> advisorServiceProvider,
      Provider<StashAdvisorController> stashAdvisorControllerProvider,
      Provider<StashAdvisorCache> stashAdvisorCacheProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<RiskLevelUtils> riskLevelUtilsProvider,
      Provider<MyPreferences> myPreferencesProvider,
      Provider<HomeUtils> homeUtilsProvider) {
    // Arguments are positional, but since all nineteen provider types differ, a swapped pair would
    // fail to compile instead of crossing wires.
    return new MyStashFragment_MembersInjector(userManagerProvider, compositeSubscriptionProvider, autoStashServiceProvider, bankInfoProvider, bankAccountServiceProvider, userAppStateProvider, handlerProvider, userServiceProvider, cardsServiceProvider, netPromoterScoreProvider, statusMessagesServiceProvider, advisorServiceProvider, stashAdvisorControllerProvider, stashAdvisorCacheProvider, analyticLoggerProvider, pinCheckStatusProvider, riskLevelUtilsProvider, myPreferencesProvider, homeUtilsProvider);
  }

  @Override
  public void injectMembers(MyStashFragment instance) {
    // Rejects a null target before any provider is touched, so no provider work happens for a bad
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider throws, the fields before it are
    // already set and the ones after it stay unset.
    instance.userManager = userManagerProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.userAppState = userAppStateProvider.get();
    // Each get call may return a new object or a scoped shared one depending on the provider, so
    // repeated injection can replace earlier instances.
    instance.handler = handlerProvider.get();
    instance.userService = userServiceProvider.get();
    instance.cardsService = cardsServiceProvider.get();
    instance.netPromoterScore = netPromoterScoreProvider.get();
    instance.statusMessagesService = statusMessagesServiceProvider.get();
    // Fills the fragment's advisorService field from the advisor service provider.
    instance.advisorService = advisorServiceProvider.get();
    instance.stashAdvisorController = stashAdvisorControllerProvider.get();
    instance.stashAdvisorCache = stashAdvisorCacheProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.pinCheckStatus = pinCheckStatusProvider.get();
    instance.riskLevelUtils = riskLevelUtilsProvider.get();
    instance.myPreferences = myPreferencesProvider.get();
    // Last assignment; after it every injected field of the fragment has been set.
    instance.homeUtils = homeUtilsProvider.get();
  }
}
