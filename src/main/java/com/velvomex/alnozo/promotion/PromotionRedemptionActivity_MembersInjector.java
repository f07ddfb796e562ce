/*
 * Fills the injected fields of PromotionRedemptionActivity from nine providers. The constructor,
 * reached through create, stores the providers. injectMembers first sets the fields declared by
 * BaseActivity and PinProtectedActivity through their own injectors, then sets this class's four
 * fields by calling get() on each provider at injection time. The static inject methods set one
 * field at a time, so other injectors can reuse them. userManagerProvider serves both the
 * PinProtectedActivity field and this class's userManager field, so get() is called on it twice.
 */
package com.velvomex.alnozo.promotion;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PromotionRedemptionActivity_MembersInjector implements MembersInjector<PromotionRedemptionActivity> {
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ReferralService> referralServiceProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public PromotionRedemptionActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ReferralService> referralServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // These checks run only when Java assertions are enabled. Without them a null provider is
    // stored and fails only when get() is called on it.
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
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert referralServiceProvider != null;
    this.referralServiceProvider = referralServiceProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<PromotionRedemptionActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ReferralService> referralServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new PromotionRedemptionActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, compositeSubscriptionProvider, referralServiceProvider, analyticLoggerProvider);
  }

  @Override
  public void injectMembers(PromotionRedemptionActivity instance) {
    // A null target is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass's own fields.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    // The same provider is used again below for this class's userManager. The two fields hold one
    // object only if the provider returns the same instance on each get().
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // get() is called once per field here, so the CompositeSubscription the activity holds is
    // whatever the provider returned at injection time.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.referralService = referralServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Each of these helpers calls get() exactly once and assigns the result without checking it for
   * null.
   */
  public static void injectCompositeSubscription(PromotionRedemptionActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectReferralService(PromotionRedemptionActivity instance,
      Provider<ReferralService> referralServiceProvider) {
    instance.referralService = referralServiceProvider.get();
  }

  public static void injectUserManager(PromotionRedemptionActivity instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAnalyticLogger(PromotionRedemptionActivity instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
