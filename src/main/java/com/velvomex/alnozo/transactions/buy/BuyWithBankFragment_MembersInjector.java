/*
 * Copies nine dependencies into a BuyWithBankFragment's fields, reading each one from a Provider
 * held by this injector. The constructor stores the providers. injectMembers then calls get() on
 * every provider in a fixed order and writes each result straight into a field of the fragment, so
 * those fields must be reachable from this package. The static inject methods do the same for one
 * field, using a provider the caller passes in. Nothing is cached here: each injection asks the
 * providers again, so whether two fragments share an object is up to the provider.
 */
package com.velvomex.alnozo.transactions.buy;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * The type argument ties this injector to BuyWithBankFragment only, so it can be handed out
 * wherever a MembersInjector for that fragment is expected.
 */
public final class BuyWithBankFragment_MembersInjector implements MembersInjector<BuyWithBankFragment> {
  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<AutoStashLogger> autoStashLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  public BuyWithBankFragment_MembersInjector(Provider<BankInfo> bankInfoProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored
    // as-is and fails later with a NullPointerException when injectMembers calls get() on it.
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert autoStashLoggerProvider != null;
    this.autoStashLoggerProvider = autoStashLoggerProvider;
    assert transactionLoggerProvider != null;
    this.transactionLoggerProvider = transactionLoggerProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface; its arguments
   * go to the constructor in the same order, and each has a distinct type, so a mix-up does not
   * compile.
   */
  public static MembersInjector<BuyWithBankFragment> create(
      Provider<BankInfo> bankInfoProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    return new BuyWithBankFragment_MembersInjector(bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, compositeSubscriptionProvider, glossaryViewModelFactoryProvider, analyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider, glossaryViewControllerProvider);
  }

  @Override
  public void injectMembers(BuyWithBankFragment instance) {
    // Checking before any provider is called means a null fragment fails with this message and no
    // get() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in declaration order; if one get() throws, the fields above it are
    // already set and the ones below stay at their previous values.
    instance.bankInfo = bankInfoProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.transactionService = transactionServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.autoStashLogger = autoStashLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do no null check, so a null instance surfaces
   * as a plain NullPointerException from the field write.
   */
  public static void injectBankInfo(BuyWithBankFragment instance,
      Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectAutoStashService(BuyWithBankFragment instance,
      Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectTransactionService(BuyWithBankFragment instance,
      Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectCompositeSubscription(BuyWithBankFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectGlossaryViewModelFactory(BuyWithBankFragment instance,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectAnalyticLogger(BuyWithBankFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAutoStashLogger(BuyWithBankFragment instance,
      Provider<AutoStashLogger> autoStashLoggerProvider) {
    instance.autoStashLogger = autoStashLoggerProvider.get();
  }

  public static void injectTransactionLogger(BuyWithBankFragment instance,
      Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * Each helper reads its provider once per call, so calling one twice may replace the field with
   * a different object, depending on the provider.
   */
  public static void injectGlossaryViewController(BuyWithBankFragment instance,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }
}
