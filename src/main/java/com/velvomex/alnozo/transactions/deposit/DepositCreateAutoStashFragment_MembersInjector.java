/*
 * Fills the fragment's seven injected fields from providers. The constructor (or create) only
 * stores the providers; injectMembers calls get() on each when it runs, so every injection
 * receives whatever the provider returns at that moment. The static inject methods set one field
 * each the same way. The fragment's fields are package-private, which is why this class sits in
 * the fragment's package.
 */
package com.velvomex.alnozo.transactions.deposit;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DepositCreateAutoStashFragment_MembersInjector
        implements MembersInjector<DepositCreateAutoStashFragment> {
    private final Provider<BankInfo> bankInfoProvider;
    private final Provider<AutoStashService> autoStashServiceProvider;
    private final Provider<TransactionService> transactionServiceProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<AnalyticLogger> analyticLoggerProvider;
    private final Provider<AutoStashLogger> autoStashLoggerProvider;
    private final Provider<TransactionLogger> transactionLoggerProvider;

    /**
     * The assert statements run only when assertions are enabled; otherwise a null provider is
     * stored and fails later with a NullPointerException in injectMembers.
     */
    public DepositCreateAutoStashFragment_MembersInjector(
            Provider<BankInfo> bankInfoProvider,
            Provider<AutoStashService> autoStashServiceProvider,
            Provider<TransactionService> transactionServiceProvider,
            Provider<CompositeSubscription> compositeSubscriptionProvider,
            Provider<AnalyticLogger> analyticLoggerProvider,
            Provider<AutoStashLogger> autoStashLoggerProvider,
            Provider<TransactionLogger> transactionLoggerProvider) {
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
    }

    /**
     * Static factory equivalent to calling the constructor with the same providers.
     */
    public static MembersInjector<DepositCreateAutoStashFragment> create(
            Provider<BankInfo> bankInfoProvider,
            Provider<AutoStashService> autoStashServiceProvider,
            Provider<TransactionService> transactionServiceProvider,
            Provider<CompositeSubscription> compositeSubscriptionProvider,
            Provider<AnalyticLogger> analyticLoggerProvider,
            Provider<AutoStashLogger> autoStashLoggerProvider,
            Provider<TransactionLogger> transactionLoggerProvider) {
        return new DepositCreateAutoStashFragment_MembersInjector(
                bankInfoProvider,
                autoStashServiceProvider,
                transactionServiceProvider,
                compositeSubscriptionProvider,
                analyticLoggerProvider,
                autoStashLoggerProvider,
                transactionLoggerProvider);
    }

    @Override
    public void injectMembers(DepositCreateAutoStashFragment instance) {
        // A null target is rejected with an explicit message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bankInfo = bankInfoProvider.get();
        instance.autoStashService = autoStashServiceProvider.get();
        instance.transactionService = transactionServiceProvider.get();
        instance.compositeSubscription = compositeSubscriptionProvider.get();
        instance.analyticLogger = analyticLoggerProvider.get();
        instance.autoStashLogger = autoStashLoggerProvider.get();
        instance.transactionLogger = transactionLoggerProvider.get();
    }

    /**
     * Each helper calls get() afresh and overwrites only its one field, leaving the others
     * untouched.
     */
    public static void injectBankInfo(
            DepositCreateAutoStashFragment instance, Provider<BankInfo> bankInfoProvider) {
        instance.bankInfo = bankInfoProvider.get();
    }

    public static void injectAutoStashService(
            DepositCreateAutoStashFragment instance,
            Provider<AutoStashService> autoStashServiceProvider) {
        instance.autoStashService = autoStashServiceProvider.get();
    }

    public static void injectTransactionService(
            DepositCreateAutoStashFragment instance,
            Provider<TransactionService> transactionServiceProvider) {
        instance.transactionService = transactionServiceProvider.get();
    }

    public static void injectCompositeSubscription(
            DepositCreateAutoStashFragment instance,
            Provider<CompositeSubscription> compositeSubscriptionProvider) {
        instance.compositeSubscription = compositeSubscriptionProvider.get();
    }

    public static void injectAnalyticLogger(
            DepositCreateAutoStashFragment instance,
            Provider<AnalyticLogger> analyticLoggerProvider) {
        instance.analyticLogger = analyticLoggerProvider.get();
    }

    public static void injectAutoStashLogger(
            DepositCreateAutoStashFragment instance,
            Provider<AutoStashLogger> autoStashLoggerProvider) {
        instance.autoStashLogger = autoStashLoggerProvider.get();
    }

    public static void injectTransactionLogger(
            DepositCreateAutoStashFragment instance,
            Provider<TransactionLogger> transactionLoggerProvider) {
        instance.transactionLogger = transactionLoggerProvider.get();
    }
}
