/*
 * Fills the eight injected fields of AccountFragment from Dagger providers. The constructor, or
 * create, stores one provider per field. injectMembers then asks each provider once and assigns
 * the results straight to the fragment's package-private fields, which is why this class must stay
 * in the fragment's package. The static inject methods each set a single field from a given
 * provider, for callers that inject field by field.
 */
package com.velvomex.alnozo.account;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.util.BankAccountTextUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<BankAccountTextUtils> bankAccountTextUtilsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  /**
   * The assert checks run only when Java assertions are enabled. Otherwise a null provider is
   * stored and fails only when injectMembers calls get on it.
   */
  public AccountFragment_MembersInjector(
      Provider<BankInfo> bankInfoProvider,
      Provider<BankAccountTextUtils> bankAccountTextUtilsProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert bankAccountTextUtilsProvider != null;
    this.bankAccountTextUtilsProvider = bankAccountTextUtilsProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Static factory taking the same eight providers in the same order as the constructor, returning
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<BankInfo> bankInfoProvider,
      Provider<BankAccountTextUtils> bankAccountTextUtilsProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new AccountFragment_MembersInjector(
        bankInfoProvider,
        bankAccountTextUtilsProvider,
        userServiceProvider,
        compositeSubscriptionProvider,
        userManagerProvider,
        glossaryViewModelFactoryProvider,
        manifestManagerProvider,
        analyticLoggerProvider);
  }

  /**
   * A null fragment is rejected with a NullPointerException before any provider is called.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call. Whether two fragments share an object, such as the
    // CompositeSubscription, depends on how that provider is scoped, not on this class.
    instance.bankInfo = bankInfoProvider.get();
    instance.bankAccountTextUtils = bankAccountTextUtilsProvider.get();
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only the bank info field, calling the provider each time. Unlike injectMembers, it does
   * not check the fragment for null, so a null instance throws at the assignment.
   */
  public static void injectBankInfo(AccountFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectBankAccountTextUtils(
      AccountFragment instance, Provider<BankAccountTextUtils> bankAccountTextUtilsProvider) {
    instance.bankAccountTextUtils = bankAccountTextUtilsProvider.get();
  }

  public static void injectUserService(
      AccountFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  /**
   * This gives the fragment the composite that holds its click subscription, so the provider
   * chosen here decides whether that composite is shared with other holders.
   */
  public static void injectCompositeSubscription(
      AccountFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectUserManager(
      AccountFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(
      AccountFragment instance,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectManifestManager(
      AccountFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  /**
   * Last of the per-field setters; like the others, it makes one provider call and one assignment.
   */
  public static void injectAnalyticLogger(
      AccountFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
