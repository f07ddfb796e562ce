/*
 * Sets a DepositActivity's injected fields from eight providers. The providers are kept from the
 * constructor, which create also goes through, and each injectMembers call then sets fields from
 * the class hierarchy downward: first the four BaseActivity fields, then the two
 * PinProtectedActivity fields, then the activity's own three. The static inject methods at the end
 * each set one of the activity's own fields from the provider they are given, leaving every other
 * field unchanged.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.os.Handler;
import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.common.UserManager;
import rx.subscriptions.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector of DepositActivity: BaseActivity's and PinProtectedActivity's fields, then its
 * own (the same user manager provider feeds both userManager fields).
 */
public final class DepositActivity_MembersInjector implements MembersInjector<DepositActivity> {
  /**
   * Each provider is final and set once in the constructor. get is called on it every time a field
   * is filled, so whether activities share an instance depends on the provider's own scope.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public DepositActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as given, and the failure comes at its first get inside injectMembers.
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
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  /**
   * A static factory that takes the same parameters in the same order as the constructor and
   * returns the injector typed as its MembersInjector interface.
   */
  public static MembersInjector<DepositActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new DepositActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        pinCheckStatusProvider,
        userManagerProvider,
        autoStashServiceProvider,
        compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(DepositActivity instance) {
    // A null activity is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, through the superclasses' own static injectors, so the order
    // follows the hierarchy: BaseActivity, then PinProtectedActivity, then DepositActivity.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // get is called a second time here, once per userManager field, so the two fields hold the
    // same object only when the provider returns the same one each time.
    instance.userManager = userManagerProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Uses one get call and touches no field but userManager; the other two static methods work the
   * same way for their own field.
   */
  public static void injectUserManager(DepositActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAutoStashService(DepositActivity instance, Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectCompositeSubscription(DepositActivity instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
