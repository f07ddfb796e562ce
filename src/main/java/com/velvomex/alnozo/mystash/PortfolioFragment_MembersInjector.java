/*
 * Fills the dependency fields of a PortfolioFragment from seventeen javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are handed over once, through the
 * constructor or the static create factory, and are kept for the injector's lifetime. Nothing is
 * resolved until injectMembers runs. It then calls get() on each provider in declaration order and
 * writes each result straight into the fragment field with the matching base name. The static
 * inject methods do the same for a single field, but take the provider as an argument instead of
 * using the stored ones, so they need no injector instance.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.SendReferralLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.alnozo.referral.ReferralManager;
import com.velvomex.ui.drawer.NavDrawerHelper;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.InvestmentSortOrderUtils;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds providers rather than resolved objects, so one injector can fill many fragment instances.
 * Whether two injections receive the same object or separate ones depends on how each provider is
 * bound, not on this class.
 */
public final class PortfolioFragment_MembersInjector implements MembersInjector<PortfolioFragment> {
  /**
   * Every provider field is final and assigned only in the constructor. Its value type matches the
   * fragment field that injectMembers writes, such as messagesServiceProvider feeding
   * messagesService.
   */
  private final Provider<ReferralService> referralServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<StatusMessagesService> messagesServiceProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<SendReferralLogger> sendReferralLoggerProvider;

  private final Provider<NavDrawerHelper> navDrawerHelperProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<InvestmentSortOrderUtils> investmentSortOrderUtilsProvider;

  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<ConversionUtils> conversionUtilsProvider;

  private final Provider<ReferralManager> referralManagerProvider;

  /**
   * Parameters arrive in the same order that create passes them. Each Provider has a different
   * type argument, so swapping two arguments fails to compile rather than crossing dependencies.
   */
  public PortfolioFragment_MembersInjector(
      Provider<ReferralService> referralServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<StatusMessagesService> messagesServiceProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<SendReferralLogger> sendReferralLoggerProvider,
      Provider<NavDrawerHelper> navDrawerHelperProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<InvestmentSortOrderUtils> investmentSortOrderUtilsProvider,
      Provider<MyPreferences> myPreferencesProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ConversionUtils> conversionUtilsProvider,
      Provider<ReferralManager> referralManagerProvider) {
    // These assert statements are evaluated only when Java assertions are enabled at runtime.
    // Without them, a null provider is stored silently and only fails later, with a
    // NullPointerException, when injectMembers calls get() on it.
    assert referralServiceProvider != null;
    this.referralServiceProvider = referralServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert messagesServiceProvider != null;
    this.messagesServiceProvider = messagesServiceProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert sendReferralLoggerProvider != null;
    this.sendReferralLoggerProvider = sendReferralLoggerProvider;
    assert navDrawerHelperProvider != null;
    this.navDrawerHelperProvider = navDrawerHelperProvider;
    assert pinCheckStatusProvider != null;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
    assert investmentSortOrderUtilsProvider != null;
    this.investmentSortOrderUtilsProvider = investmentSortOrderUtilsProvider;
    assert myPreferencesProvider != null;
    this.myPreferencesProvider = myPreferencesProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
    assert referralManagerProvider != null;
    this.referralManagerProvider = referralManagerProvider;
  }

  @Override
  public void injectMembers(PortfolioFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before any provider is
    // touched, so no get() call runs for an injection that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one at a time in declaration order. If a provider's get() throws, the
    // fields above it are already set and the ones below keep whatever they held, so a failed
    // injection can leave the fragment partly filled.
    instance.referralService = referralServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.cardsService = cardsServiceProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.messagesService = messagesServiceProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.sendReferralLogger = sendReferralLoggerProvider.get();
    instance.navDrawerHelper = navDrawerHelperProvider.get();
    instance.pinCheckStatus = pinCheckStatusProvider.get();
    instance.investmentSortOrderUtils = investmentSortOrderUtilsProvider.get();
    instance.myPreferences = myPreferencesProvider.get();
    instance.permissionUtils = permissionUtilsProvider.get();
    instance.conversionUtils = conversionUtilsProvider.get();
    instance.referralManager = referralManagerProvider.get();
  }

  /**
   * Returns exactly what the constructor builds. It adds no checks beyond the constructor's
   * assertions, and its parameter list has to stay in step with the constructor's.
   */
  public static MembersInjector<PortfolioFragment> create(
      Provider<ReferralService> referralServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<StatusMessagesService> messagesServiceProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<SendReferralLogger> sendReferralLoggerProvider,
      Provider<NavDrawerHelper> navDrawerHelperProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<InvestmentSortOrderUtils> investmentSortOrderUtilsProvider,
      Provider<MyPreferences> myPreferencesProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ConversionUtils> conversionUtilsProvider,
      Provider<ReferralManager> referralManagerProvider) {
    return new PortfolioFragment_MembersInjector(referralServiceProvider, userManagerProvider, userServiceProvider, compositeSubscriptionProvider, cardsServiceProvider, bankInfoProvider, messagesServiceProvider, autoStashServiceProvider, analyticLoggerProvider, sendReferralLoggerProvider, navDrawerHelperProvider, pinCheckStatusProvider, investmentSortOrderUtilsProvider, myPreferencesProvider, permissionUtilsProvider, conversionUtilsProvider, referralManagerProvider);
  }

  /**
   * Unlike injectMembers, these single-field methods do not check instance for null. By Java's
   * assignment rules the provider's get() is evaluated first, and the NullPointerException is
   * raised only at the field write, so a null fragment still costs one get() call.
   */
  public static void injectReferralService(
      PortfolioFragment instance, Provider<ReferralService> referralServiceProvider) {
    instance.referralService = referralServiceProvider.get();
  }

  public static void injectUserManager(
      PortfolioFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserService(
      PortfolioFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  /**
   * Each call fetches a new value from the given provider, whatever the fragment field already
   * holds, so calling one of these after injectMembers overwrites that single field and leaves the
   * rest alone.
   */
  public static void injectCompositeSubscription(
      PortfolioFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectCardsService(
      PortfolioFragment instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectBankInfo(
      PortfolioFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectMessagesService(
      PortfolioFragment instance, Provider<StatusMessagesService> messagesServiceProvider) {
    instance.messagesService = messagesServiceProvider.get();
  }

  public static void injectAutoStashService(
      PortfolioFragment instance, Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectAnalyticLogger(
      PortfolioFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectSendReferralLogger(
      PortfolioFragment instance, Provider<SendReferralLogger> sendReferralLoggerProvider) {
    instance.sendReferralLogger = sendReferralLoggerProvider.get();
  }

  public static void injectNavDrawerHelper(
      PortfolioFragment instance, Provider<NavDrawerHelper> navDrawerHelperProvider) {
    instance.navDrawerHelper = navDrawerHelperProvider.get();
  }

  public static void injectPinCheckStatus(
      PortfolioFragment instance, Provider<PinCheckStatus> pinCheckStatusProvider) {
    instance.pinCheckStatus = pinCheckStatusProvider.get();
  }

  public static void injectInvestmentSortOrderUtils(
      PortfolioFragment instance,
      Provider<InvestmentSortOrderUtils> investmentSortOrderUtilsProvider) {
    instance.investmentSortOrderUtils = investmentSortOrderUtilsProvider.get();
  }

  public static void injectMyPreferences(
      PortfolioFragment instance, Provider<MyPreferences> myPreferencesProvider) {
    instance.myPreferences = myPreferencesProvider.get();
  }

  public static void injectPermissionUtils(
      PortfolioFragment instance, Provider<PermissionUtils> permissionUtilsProvider) {
    instance.permissionUtils = permissionUtilsProvider.get();
  }

  public static void injectConversionUtils(
      PortfolioFragment instance, Provider<ConversionUtils> conversionUtilsProvider) {
    instance.conversionUtils = conversionUtilsProvider.get();
  }

  /**
   * Calling every single-field method in turn with the stored providers has the same effect as
   * injectMembers, apart from its up-front null check on instance.
   */
  public static void injectReferralManager(
      PortfolioFragment instance, Provider<ReferralManager> referralManagerProvider) {
    instance.referralManager = referralManagerProvider.get();
  }
}
