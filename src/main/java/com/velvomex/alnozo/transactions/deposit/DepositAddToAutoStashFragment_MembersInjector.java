/*
 * Fills the @Inject fields of DepositAddToAutoStashFragment from one Provider per field. The
 * constructor, or create, stores the eight providers; injectMembers then calls get on each and
 * assigns the result to the matching field. Each static inject method sets a single field from a
 * provider passed in. The fragment's onCreate calls the app component's inject, and these fields
 * must be set before onCreateView reads them.
 */
package com.velvomex.alnozo.transactions.deposit;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DepositAddToAutoStashFragment_MembersInjector implements MembersInjector<DepositAddToAutoStashFragment> {
  /**
   * Kept for the injector's lifetime. get is called on every injection, so whether two fragments
   * share an instance depends on each provider, not on this class.
   */
  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<AutoStashLogger> autoStashLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  /**
   * The asserts reject a null provider only when Java assertions are enabled; otherwise a null
   * provider is stored and fails at the first injectMembers call.
   */
  public DepositAddToAutoStashFragment_MembersInjector(
      Provider<BankInfo> bankInfoProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {  
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert autoStashLoggerProvider != null;
    this.autoStashLoggerProvider = autoStashLoggerProvider;
    assert transactionLoggerProvider != null;
    this.transactionLoggerProvider = transactionLoggerProvider;
  }

  /**
   * Static factory that passes the eight providers unchanged to the constructor and returns the
   * injector as the MembersInjector interface.
   */
  public static MembersInjector<DepositAddToAutoStashFragment> create(
      Provider<BankInfo> bankInfoProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {  
      return new DepositAddToAutoStashFragment_MembersInjector(
          bankInfoProvider, 
          cardsServiceProvider, 
          autoStashServiceProvider, 
          transactionServiceProvider, 
          compositeSubscriptionProvider, 
          analyticLoggerProvider, 
          autoStashLoggerProvider, 
          transactionLoggerProvider);
  }

  /**
   * A null instance fails with a NullPointerException before any provider is called, so no field
   * is half set.
   */
  @Override
  public void injectMembers(DepositAddToAutoStashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which works because the fragment declares them without an
    // access modifier in this same package.
    instance.bankInfo = bankInfoProvider.get();
    instance.cardsService = cardsServiceProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.transactionService = transactionServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.autoStashLogger = autoStashLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * Each static setter assigns one field from the given provider and has no null check, so a null
   * instance throws at the assignment itself.
   */
  public static void injectBankInfo(
      DepositAddToAutoStashFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectCardsService(
      DepositAddToAutoStashFragment instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectAutoStashService(
      DepositAddToAutoStashFragment instance, Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectTransactionService(
      DepositAddToAutoStashFragment instance,
      Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      DepositAddToAutoStashFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      DepositAddToAutoStashFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAutoStashLogger(
      DepositAddToAutoStashFragment instance,
      Provider<AutoStashLogger> autoStashLoggerProvider) {
    instance.autoStashLogger = autoStashLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      DepositAddToAutoStashFragment instance,
      Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }
}
