/*
 * Fills the eight @Inject fields of BuyWithBankRegFragment from javax.inject Providers for Dagger.
 * The constructor, or the static create, stores one provider for each field. injectMembers calls
 * get() on every provider and assigns the results, and the static inject methods set one field
 * each. Whether the fragment gets a shared object or a new one is decided by each provider, since
 * get() runs on every injection.
 */
package com.velvomex.alnozo.transactions.buy;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Used through the MembersInjector interface; the fragment's onCreate reaches it through the app
 * component's inject call.
 */
public final class BuyWithBankRegFragment_MembersInjector implements MembersInjector<BuyWithBankRegFragment> {
  /**
   * Each provider is kept for the injector's lifetime and asked again on every injectMembers call.
   */
  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<AutoStashLogger> autoStashLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  public BuyWithBankRegFragment_MembersInjector(
      Provider<BankInfo> bankInfoProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    // These checks run only when the JVM has assertions enabled; without them a null provider is
    // accepted and fails later with a NullPointerException at get().
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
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
   * Same as the constructor; arguments must come in the same order, or providers of one type would
   * be handed to parameters of another, which the compiler rejects.
   */
  public static MembersInjector<BuyWithBankRegFragment> create(
      Provider<BankInfo> bankInfoProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    return new BuyWithBankRegFragment_MembersInjector(bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, userServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider);
  }

  @Override
  public void injectMembers(BuyWithBankRegFragment instance) {
    // Throws with a clear message instead of failing at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in their declaration order, one get() call per provider per injection.
    instance.bankInfo = bankInfoProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.transactionService = transactionServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.autoStashLogger = autoStashLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * Each static helper sets a single field from the given provider, without the null check that
   * injectMembers makes on the instance.
   */
  public static void injectBankInfo(BuyWithBankRegFragment instance,
      Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectAutoStashService(BuyWithBankRegFragment instance,
      Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectTransactionService(BuyWithBankRegFragment instance,
      Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectUserService(BuyWithBankRegFragment instance,
      Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(BuyWithBankRegFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(BuyWithBankRegFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAutoStashLogger(BuyWithBankRegFragment instance,
      Provider<AutoStashLogger> autoStashLoggerProvider) {
    instance.autoStashLogger = autoStashLoggerProvider.get();
  }

  public static void injectTransactionLogger(BuyWithBankRegFragment instance,
      Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }
}
