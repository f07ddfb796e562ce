/*
 * Fills the five injected fields of ReturnDepositConfirmFragment from Dagger providers. The
 * instance is built with the five providers through create or the constructor, and injectMembers
 * then pulls one value from each provider and assigns it straight to the fragment's
 * package-private fields. Each static inject method sets one field from its own provider and can
 * be used when only that field is needed. The fragment triggers this from onCreate through the app
 * component.
 */
package com.velvomex.alnozo.transactions.deposit;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.TransferService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class ReturnDepositConfirmFragment_MembersInjector implements MembersInjector<ReturnDepositConfirmFragment> {
  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<TransferService> transferServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  public ReturnDepositConfirmFragment_MembersInjector(
      Provider<TransactionService> transactionServiceProvider,
      Provider<TransferService> transferServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    // These asserts only run when assertions are enabled in the JVM; otherwise a null provider is
    // stored and fails later, on the first injectMembers call.
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert transferServiceProvider != null;
    this.transferServiceProvider = transferServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert transactionLoggerProvider != null;
    this.transactionLoggerProvider = transactionLoggerProvider;
  }

  /**
   * Only forwards to the constructor; callers get the MembersInjector interface rather than the
   * concrete type.
   */
  public static MembersInjector<ReturnDepositConfirmFragment> create(
      Provider<TransactionService> transactionServiceProvider,
      Provider<TransferService> transferServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    return new ReturnDepositConfirmFragment_MembersInjector(
        transactionServiceProvider,
        transferServiceProvider,
        compositeSubscriptionProvider,
        analyticLoggerProvider,
        transactionLoggerProvider);
  }

  @Override
  public void injectMembers(ReturnDepositConfirmFragment instance) {
    // A null target is rejected before any provider is called, so no provider runs for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether two fragments share an instance depends on
    // each provider's scope.
    instance.transactionService = transactionServiceProvider.get();
    instance.transferService = transferServiceProvider.get();
    // The fragment adds both of its requests to this container and clears it in onDestroyView.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * Sets only this field and leaves the other four as they are.
   */
  public static void injectTransactionService(
      ReturnDepositConfirmFragment instance,
      Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectTransferService(
      ReturnDepositConfirmFragment instance, Provider<TransferService> transferServiceProvider) {
    instance.transferService = transferServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      ReturnDepositConfirmFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      ReturnDepositConfirmFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      ReturnDepositConfirmFragment instance,
      Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }
}
