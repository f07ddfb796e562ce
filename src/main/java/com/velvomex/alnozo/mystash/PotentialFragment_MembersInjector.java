/*
 * Fills the eight @Inject fields of a PotentialFragment from providers handed in at construction.
 * injectMembers reads each provider once per call and assigns the result directly to the
 * package-visible field, which is why those fields cannot be private. The static inject methods
 * each set one field from a provider given at the call. Whether two injections receive the same
 * object depends on how each provider is scoped, not on this class.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PotentialFragment_MembersInjector implements MembersInjector<PotentialFragment> {
  /**
   * Kept for the life of the injector; get() is called on it only at injection time, never in the
   * constructor.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public PotentialFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException during injection.
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; every
   * parameter has a distinct type, so passing two of them in the wrong order does not compile.
   */
  public static MembersInjector<PotentialFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {    return new PotentialFragment_MembersInjector(compositeSubscriptionProvider, autoStashServiceProvider, userServiceProvider, userManagerProvider, bankInfoProvider, glossaryViewControllerProvider, glossaryViewModelFactoryProvider, analyticLoggerProvider);  }

  @Override
  public void injectMembers(PotentialFragment instance) {
    // A null fragment fails at once with a message, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() result, so calling injectMembers again on the same fragment
    // replaces every field, including a subscription container that may already hold
    // subscriptions.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only the subscription container; unlike injectMembers it has no null check, so a null
   * instance throws a NullPointerException at the assignment, after get() has already run.
   */
  public static void injectCompositeSubscription(PotentialFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAutoStashService(PotentialFragment instance,
      Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectUserService(PotentialFragment instance,
      Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectUserManager(PotentialFragment instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectBankInfo(PotentialFragment instance,
      Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectGlossaryViewController(PotentialFragment instance,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(PotentialFragment instance,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  /**
   * Same pattern as the other static setters: one provider read, one field written, no null check.
   */
  public static void injectAnalyticLogger(PotentialFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
