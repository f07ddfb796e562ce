/*
 * Fills the injected fields of TransactionSellActivity from eleven javax.inject Providers and
 * implements Dagger's MembersInjector. The providers are captured once, through either the
 * constructor or the create factory, and each injectMembers call reads every provider again, so
 * each provider's own scoping decides whether instances are shared. Fields declared on the two
 * base activities are set through those classes' injector helpers first, before this class's five
 * fields. The static inject methods set one field at a time.
 */
package com.velvomex.alnozo.transactions.sell;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class TransactionSellActivity_MembersInjector
    implements MembersInjector<TransactionSellActivity> {
  /**
   * Four providers serve BaseActivity fields, two serve PinProtectedActivity fields and five serve
   * TransactionSellActivity's own fields; the field order matches the constructor and create
   * parameters.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<DeepLinkController> deepLinkControllerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  /**
   * Each provider is stored as it is given, and nothing is resolved until injectMembers calls get.
   */
  public TransactionSellActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    // These null checks are Java assert statements and only run when assertions are enabled;
    // otherwise a null provider is stored and only surfaces as a NullPointerException when
    // injectMembers calls get on it.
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
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert deepLinkControllerProvider != null;
    this.deepLinkControllerProvider = deepLinkControllerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert transactionLoggerProvider != null;
    this.transactionLoggerProvider = transactionLoggerProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor and adds no
   * checks of its own.
   */
  public static MembersInjector<TransactionSellActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    return new TransactionSellActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        pinCheckStatusProvider,
        userManagerProvider,
        transactionServiceProvider,
        compositeSubscriptionProvider,
        deepLinkControllerProvider,
        analyticLoggerProvider,
        transactionLoggerProvider);
  }

  @Override
  public void injectMembers(TransactionSellActivity instance) {
    // A null target is rejected up front with an explicit message, rather than failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, in BaseActivity then PinProtectedActivity order,
    // before the fields declared on the sell activity itself.
    BaseActivity_MembersInjector.injectNonInitializedHandler(
        instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // These direct assignments compile because the activity's @Inject fields are package-private
    // and this class is in the same package. get runs on every injection, so injecting the same
    // instance twice can replace the objects, depending on each provider.
    instance.transactionService = transactionServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.deepLinkController = deepLinkControllerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * Each of these single-field helpers repeats one assignment from injectMembers, so another
   * injector or a caller can set just that field from a provider.
   */
  public static void injectTransactionService(
      TransactionSellActivity instance,
      Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      TransactionSellActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectDeepLinkController(
      TransactionSellActivity instance,
      Provider<DeepLinkController> deepLinkControllerProvider) {
    instance.deepLinkController = deepLinkControllerProvider.get();
  }

  public static void injectAnalyticLogger(
      TransactionSellActivity instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      TransactionSellActivity instance,
      Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }
}
