/*
 * Fills the nine @Inject fields of ProgressFragment from javax.inject providers. The constructor,
 * or create, stores one provider per field. injectMembers then calls get on each provider and
 * assigns the result directly, which works because the fragment's fields are package-private and
 * this class shares their package. Each injectMembers call asks the providers again, so whether a
 * fragment shares an instance, such as its CompositeSubscription, depends on how that provider is
 * scoped. The static inject methods each set a single field from a provider passed in by the
 * caller.
 */
package com.velvomex.alnozo.signup;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
  /**
   * One provider per injected field, fixed at construction. None is read until injectMembers or a
   * matching static method runs.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<BankAccountService> bankAccountServiceProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<InvestorApplicationsService> applicationsServiceProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<RestrictionHandler> restrictionHandlerProvider;

  public ProgressFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<InvestorApplicationsService> applicationsServiceProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored as is and throws only when get is called on it.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert applicationsServiceProvider != null;
    this.applicationsServiceProvider = applicationsServiceProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the arguments in field order.
   */
  public static MembersInjector<ProgressFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<InvestorApplicationsService> applicationsServiceProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider) {
    return new ProgressFragment_MembersInjector(
        userManagerProvider,
        authServiceProvider,
        userServiceProvider,
        compositeSubscriptionProvider,
        bankAccountServiceProvider,
        analyticLoggerProvider,
        applicationsServiceProvider,
        mixpanelLoggerProvider,
        restrictionHandlerProvider);
  }

  @Override
  public void injectMembers(ProgressFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the field declaration order, and all nine providers are queried on every
    // call.
    instance.userManager = userManagerProvider.get();
    instance.authService = authServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.applicationsService = applicationsServiceProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  /**
   * Sets only userManager, using the provider argument rather than the stored one. The other
   * static methods follow the same pattern for their own field.
   */
  public static void injectUserManager(
      ProgressFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAuthService(
      ProgressFragment instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectUserService(
      ProgressFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      ProgressFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectBankAccountService(
      ProgressFragment instance, Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }

  public static void injectAnalyticLogger(
      ProgressFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectApplicationsService(
      ProgressFragment instance,
      Provider<InvestorApplicationsService> applicationsServiceProvider) {
    instance.applicationsService = applicationsServiceProvider.get();
  }

  public static void injectMixpanelLogger(
      ProgressFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectRestrictionHandler(
      ProgressFragment instance, Provider<RestrictionHandler> restrictionHandlerProvider) {
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }
}
