/*
 * Fills the eight dependency fields of a BuyFragment from eight javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are fixed once, through the constructor or the
 * create factory, and kept in final fields. injectMembers then takes one value from each provider
 * and writes it straight into the fragment's fields. The static inject methods do the same for a
 * single field, taking the provider as an argument instead of using stored state. Because the
 * fields are written directly, they must stay non-private and visible from this package.
 */
package com.velvomex.alnozo.transactions.buy;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * The only state is the providers, so one injector can serve any number of fragments, and each
 * injectMembers call asks every provider for a value again.
 */
public final class BuyFragment_MembersInjector implements MembersInjector<BuyFragment> {
  /**
   * Each provider matches one field of the same type in BuyFragment; whether get() hands back a
   * shared instance or a new one is decided by the provider, not here.
   */
  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  /**
   * The argument order must match create and its callers. The null checks are plain assert
   * statements, so they run only when Java assertions are enabled; otherwise a null provider is
   * stored and fails later at get().
   */
  public BuyFragment_MembersInjector(
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert transactionLoggerProvider != null;
    this.transactionLoggerProvider = transactionLoggerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
  }

  /**
   * Only forwards to the constructor in the same argument order, and returns the interface type so
   * callers do not depend on this class.
   */
  public static MembersInjector<BuyFragment> create(
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    return new BuyFragment_MembersInjector(
        transactionServiceProvider,
        compositeSubscriptionProvider,
        manifestManagerProvider,
        analyticLoggerProvider,
        transactionLoggerProvider,
        glossaryViewModelFactoryProvider,
        bankInfoProvider,
        glossaryViewControllerProvider);
  }

  /**
   * A null fragment is rejected up front with a NullPointerException, then the fields are assigned
   * in declaration order. If any provider's get() throws, the fields before it stay set and the
   * rest keep their prior values.
   */
  @Override
  public void injectMembers(BuyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transactionService = transactionServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  /**
   * Single-field form for setting just one dependency. Unlike injectMembers it does not check
   * instance for null, so a null instance fails with the language's own NullPointerException at
   * the assignment.
   */
  public static void injectTransactionService(
      BuyFragment instance, Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      BuyFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectManifestManager(
      BuyFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectAnalyticLogger(
      BuyFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      BuyFragment instance, Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(
      BuyFragment instance, Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  /**
   * Same pattern as the other single-field injectors: the provider's get() is called once per
   * invocation.
   */
  public static void injectBankInfo(BuyFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectGlossaryViewController(
      BuyFragment instance, Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }
}
