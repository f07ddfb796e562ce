/*
 * Fills the injected fields of TransactionWithdrawActivity from Providers. It uses the
 * base-activity and pin-protected-activity injectors for inherited fields, then sets the
 * activity's own six fields directly. Each Provider is stored once at construction, and get() is
 * called only when injectMembers or one of the static single-field methods runs. The static
 * methods let one field be set from its provider without building a full injector.
 */
package com.velvomex.alnozo.transactions.withdraw;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.TransferService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class TransactionWithdrawActivity_MembersInjector
        implements MembersInjector<TransactionWithdrawActivity> {
    /**
     * The first four providers feed base-activity fields, and the next two feed
     * pin-protected-activity fields. userManagerProvider also feeds the activity's own userManager
     * field.
     */
    private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<PermissionUtils> permissionUtilsProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<PinCheckStatus> pinCheckStatusProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<TransferService> transferServiceProvider;
    private final Provider<TransactionService> transactionServiceProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<AnalyticLogger> analyticLoggerProvider;
    private final Provider<TransactionLogger> transactionLoggerProvider;

    /**
     * The assert checks only run when Java assertions are enabled; otherwise a null provider is
     * stored and fails at its first get().
     */
    public TransactionWithdrawActivity_MembersInjector(
            Provider<NonInitializedHandler> nonInitializedHandlerProvider,
            Provider<Handler> handlerProvider,
            Provider<PermissionUtils> permissionUtilsProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<PinCheckStatus> pinCheckStatusProvider,
            Provider<UserManager> userManagerProvider,
            Provider<TransferService> transferServiceProvider,
            Provider<TransactionService> transactionServiceProvider,
            Provider<CompositeSubscription> compositeSubscriptionProvider,
            Provider<AnalyticLogger> analyticLoggerProvider,
            Provider<TransactionLogger> transactionLoggerProvider) {
        assert nonInitializedHandlerProvider != null;
        this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert permissionUtilsProvider != null;
        this.permissionUtilsProvider = permissionUtilsProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert pinCheckStatusProvider != null;
        this.pinCheckStatusProvider = pinCheckStatusProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert transferServiceProvider != null;
        this.transferServiceProvider = transferServiceProvider;
        assert transactionServiceProvider != null;
        this.transactionServiceProvider = transactionServiceProvider;
        assert compositeSubscriptionProvider != null;
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        assert analyticLoggerProvider != null;
        this.analyticLoggerProvider = analyticLoggerProvider;
        assert transactionLoggerProvider != null;
        this.transactionLoggerProvider = transactionLoggerProvider;
    }

    /**
     * Static factory that takes the providers in the same order as the constructor and passes them
     * on unchanged.
     */
    public static MembersInjector<TransactionWithdrawActivity> create(
            Provider<NonInitializedHandler> nonInitializedHandlerProvider,
            Provider<Handler> handlerProvider,
            Provider<PermissionUtils> permissionUtilsProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<PinCheckStatus> pinCheckStatusProvider,
            Provider<UserManager> userManagerProvider,
            Provider<TransferService> transferServiceProvider,
            Provider<TransactionService> transactionServiceProvider,
            Provider<CompositeSubscription> compositeSubscriptionProvider,
            Provider<AnalyticLogger> analyticLoggerProvider,
            Provider<TransactionLogger> transactionLoggerProvider) {
        return new TransactionWithdrawActivity_MembersInjector(
                nonInitializedHandlerProvider,
                handlerProvider,
                permissionUtilsProvider,
                deviceInfoProvider,
                pinCheckStatusProvider,
                userManagerProvider,
                transferServiceProvider,
                transactionServiceProvider,
                compositeSubscriptionProvider,
                analyticLoggerProvider,
                transactionLoggerProvider);
    }

    @Override
    public void injectMembers(TransactionWithdrawActivity instance) {
        // A null instance is rejected before any field is touched, so no partial injection
        // happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set first, following the class hierarchy from the base activity
        // down to this activity.
        BaseActivity_MembersInjector.injectNonInitializedHandler(
                instance, nonInitializedHandlerProvider);
        BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
        BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
        BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
        PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
        // userManagerProvider.get() is called here and again below; whether both fields get the
        // same object depends on the provider's scope.
        PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
        // Each value is fetched once at injection time and then kept by the activity; the
        // compositeSubscription is whatever instance its provider returns.
        instance.transferService = transferServiceProvider.get();
        instance.transactionService = transactionServiceProvider.get();
        instance.compositeSubscription = compositeSubscriptionProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.analyticLogger = analyticLoggerProvider.get();
        instance.transactionLogger = transactionLoggerProvider.get();
    }

    /**
     * Each static method calls its provider's get() once and sets one field on the given instance,
     * with no null check on the instance.
     */
    public static void injectTransferService(
            TransactionWithdrawActivity instance,
            Provider<TransferService> transferServiceProvider) {
        instance.transferService = transferServiceProvider.get();
    }

    public static void injectTransactionService(
            TransactionWithdrawActivity instance,
            Provider<TransactionService> transactionServiceProvider) {
        instance.transactionService = transactionServiceProvider.get();
    }

    public static void injectCompositeSubscription(
            TransactionWithdrawActivity instance,
            Provider<CompositeSubscription> compositeSubscriptionProvider) {
        instance.compositeSubscription = compositeSubscriptionProvider.get();
    }

    public static void injectUserManager(
            TransactionWithdrawActivity instance, Provider<UserManager> userManagerProvider) {
        instance.userManager = userManagerProvider.get();
    }

    public static void injectAnalyticLogger(
            TransactionWithdrawActivity instance, Provider<AnalyticLogger> analyticLoggerProvider) {
        instance.analyticLogger = analyticLoggerProvider.get();
    }

    public static void injectTransactionLogger(
            TransactionWithdrawActivity instance,
            Provider<TransactionLogger> transactionLoggerProvider) {
        instance.transactionLogger = transactionLoggerProvider.get();
    }
}
