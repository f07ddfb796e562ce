/*
 * Fills the eight injected fields of a BuyWithSelectionFragment from Providers given once at
 * construction. create is a static factory that forwards to the constructor. injectMembers assigns
 * every field in turn from its Provider's get, and each static injectX method does the same for a
 * single field. The fragment's fields are package-visible, so this class, in the same package, can
 * write them directly.
 */
package com.velvomex.alnozo.transactions.buy;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class BuyWithSelectionFragment_MembersInjector implements MembersInjector<BuyWithSelectionFragment> {
  /**
   * One Provider per injected field. This class only calls get and keeps no resolved value of its
   * own.
   */
  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<AutoStashLogger> autoStashLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  public BuyWithSelectionFragment_MembersInjector(
      Provider<BankInfo> bankInfoProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider,
      Provider<ManifestManager> manifestManagerProvider) {  
    // These null checks run only when Java assertions are enabled. With assertions off, a null
    // Provider is stored and fails later at get.
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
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
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
  }

  public static MembersInjector<BuyWithSelectionFragment> create(
      Provider<BankInfo> bankInfoProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider,
      Provider<ManifestManager> manifestManagerProvider) {  
      // Arguments go through in the constructor's parameter order. Each Provider is typed, so a
      // mismatched position fails to compile.
      return new BuyWithSelectionFragment_MembersInjector(
      bankInfoProvider, 
      autoStashServiceProvider, 
      transactionServiceProvider, 
      compositeSubscriptionProvider, 
      analyticLoggerProvider, 
      autoStashLoggerProvider, 
      transactionLoggerProvider, 
      manifestManagerProvider);
  }

  @Override
  public void injectMembers(BuyWithSelectionFragment instance) {
    // A null fragment is rejected with a NullPointerException before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a new get from its own Provider on every call, so injecting the same
    // fragment twice replaces all eight references.
    instance.bankInfo = bankInfoProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.transactionService = transactionServiceProvider.get();
    // The fragment adds its requests to this object and clears it in onDestroyView, so those calls
    // act on the instance supplied here.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.autoStashLogger = autoStashLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
  }

  /**
   * Sets just one field, for callers that inject fields individually. Unlike injectMembers, it
   * does not check instance for null, so a null fragment throws NullPointerException on the
   * assignment.
   */
  public static void injectBankInfo(
      BuyWithSelectionFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectAutoStashService(
      BuyWithSelectionFragment instance,
      Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectTransactionService(
      BuyWithSelectionFragment instance,
      Provider<TransactionService> transactionServiceProvider) {
    // Supplies the service whose buyWithDeposit call the fragment subscribes to on confirm.
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      BuyWithSelectionFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      BuyWithSelectionFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAutoStashLogger(
      BuyWithSelectionFragment instance,
      Provider<AutoStashLogger> autoStashLoggerProvider) {
    instance.autoStashLogger = autoStashLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      BuyWithSelectionFragment instance,
      Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  public static void injectManifestManager(
      BuyWithSelectionFragment instance,
      Provider<ManifestManager> manifestManagerProvider) {
    // The ManifestManager set here supplies the minimum transfer value the fragment compares
    // against when it lists payment methods.
    instance.manifestManager = manifestManagerProvider.get();
  }
}
