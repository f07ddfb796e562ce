/*
 * Supplies a DepositTransferToFragment with its bank info, cards service, composite subscription
 * and two loggers from javax.inject providers. create forwards to the constructor, which keeps one
 * provider per field. injectMembers asks each provider once and assigns the results directly to
 * the fragment's package-visible fields. The fragment reads bankInfo in onCreateView and starts
 * the cards fetch in onActivityCreated, so injection has to be complete by then. The static
 * single-field methods each set one field and skip the null check on the fragment.
 */
package com.velvomex.alnozo.transactions.deposit;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DepositTransferToFragment_MembersInjector implements MembersInjector<DepositTransferToFragment> {
  /**
   * One provider per injected field, so each injection takes whatever the provider returns at that
   * time.
   */
  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  public DepositTransferToFragment_MembersInjector(
      Provider<BankInfo> bankInfoProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    // Checked only with assertions enabled; without them a null provider is accepted and fails at
    // its first get.
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert transactionLoggerProvider != null;
    this.transactionLoggerProvider = transactionLoggerProvider;
  }

  public static MembersInjector<DepositTransferToFragment> create(
      Provider<BankInfo> bankInfoProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    return new DepositTransferToFragment_MembersInjector(
        bankInfoProvider,
        cardsServiceProvider,
        compositeSubscriptionProvider,
        analyticLoggerProvider,
        transactionLoggerProvider);
  }

  @Override
  public void injectMembers(DepositTransferToFragment instance) {
    // A null fragment is rejected before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in declaration order; a provider that throws leaves earlier fields set and later
    // ones unchanged.
    instance.bankInfo = bankInfoProvider.get();
    instance.cardsService = cardsServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * With a null instance the provider is still called before the assignment throws a
   * NullPointerException.
   */
  public static void injectBankInfo(
      DepositTransferToFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectCardsService(
      DepositTransferToFragment instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      DepositTransferToFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      DepositTransferToFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      DepositTransferToFragment instance,
      Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }
}
