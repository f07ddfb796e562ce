/*
 * Fills the five dependency fields of a DepositFragment from javax.inject providers: the
 * transaction service, a composite subscription, the manifest manager and two loggers. The
 * constructor, reached through create, keeps one provider per field. injectMembers then calls each
 * provider once and writes the result straight into the fragment's fields, so those fields must be
 * visible from this package. The static inject methods do the same for a single field. Nothing
 * here caches results, so whether repeated injections share objects depends on the providers
 * supplied.
 */
package com.velvomex.alnozo.transactions.deposit;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.TransactionService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DepositFragment_MembersInjector implements MembersInjector<DepositFragment> {
  /**
   * Providers are kept instead of their values, so each injection gets whatever the provider
   * returns at that moment.
   */
  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  public DepositFragment_MembersInjector(Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException at its first get call.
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
  }

  /**
   * Forwards to the constructor so callers can hold the result as the MembersInjector interface.
   */
  public static MembersInjector<DepositFragment> create(
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    return new DepositFragment_MembersInjector(
        transactionServiceProvider,
        compositeSubscriptionProvider,
        manifestManagerProvider,
        analyticLoggerProvider,
        transactionLoggerProvider);
  }

  @Override
  public void injectMembers(DepositFragment instance) {
    // Null is rejected before any provider is called, so a failed call leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider throws partway, the fields before it
    // are already set and the rest keep their earlier values.
    instance.transactionService = transactionServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * Unlike injectMembers these helpers do no null check; with a null instance Java evaluates
   * provider.get() first and only then throws a NullPointerException on the assignment.
   */
  public static void injectTransactionService(
      DepositFragment instance, Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      DepositFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectManifestManager(
      DepositFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectAnalyticLogger(
      DepositFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      DepositFragment instance, Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }
}
