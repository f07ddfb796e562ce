/*
 * Fills an AccountHistoryDetailFragment's transfer service, transaction service and subscription
 * container fields from the three providers it holds. It is built through create or the
 * constructor. On each injectMembers call it takes a value from each provider at that moment and
 * writes it directly into the fragment's fields. The static inject methods set a single field from
 * a given provider and skip the null check on the fragment.
 */
package com.velvomex.alnozo.account.history;

import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.TransferService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class AccountHistoryDetailFragment_MembersInjector
    implements MembersInjector<AccountHistoryDetailFragment> {
  private final Provider<TransferService> transferServiceProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public AccountHistoryDetailFragment_MembersInjector(
      Provider<TransferService> transferServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // The asserts run only when Java assertions are enabled. Without them a null provider is
    // stored here and fails later, when get is called on it.
    assert transferServiceProvider != null;
    this.transferServiceProvider = transferServiceProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<AccountHistoryDetailFragment> create(
      Provider<TransferService> transferServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new AccountHistoryDetailFragment_MembersInjector(
        transferServiceProvider, transactionServiceProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(AccountHistoryDetailFragment instance) {
    // A null target is rejected with a message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.transferService = transferServiceProvider.get();
    instance.transactionService = transactionServiceProvider.get();
    // The fragment clears this container in onDestroyView, so whatever this provider returns here
    // is what gets cleared.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectTransferService(
      AccountHistoryDetailFragment instance, Provider<TransferService> transferServiceProvider) {
    instance.transferService = transferServiceProvider.get();
  }

  public static void injectTransactionService(
      AccountHistoryDetailFragment instance,
      Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      AccountHistoryDetailFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
