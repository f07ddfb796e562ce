/*
 * Injects InvestmentQuestionActivity with Dagger. It keeps one provider per inherited dependency
 * and, in injectMembers, hands each provider to the static inject helpers of
 * BaseActivity_MembersInjector and PinProtectedActivity_MembersInjector, which set the superclass
 * fields. The four base-activity fields are set before the two PIN-related ones, from the top of
 * the class hierarchy down.
 */
package com.velvomex.alnozo.signup.investmentquestions;

import android.os.Handler;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields InvestmentQuestionActivity inherits from BaseActivity and PinProtectedActivity;
 * it declares none of its own.
 */
public final class InvestmentQuestionActivity_MembersInjector implements MembersInjector<InvestmentQuestionActivity> {
  /**
   * Providers are stored here, not values; the static helpers receive the provider itself.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the six providers as given; none is called here, so construction asks the object graph
   * for nothing.
   */
  public InvestmentQuestionActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    this.handlerProvider = handlerProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory taking the same six arguments, in the same order, as the constructor.
   */
  public static MembersInjector<InvestmentQuestionActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    return new InvestmentQuestionActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(InvestmentQuestionActivity instance) {
    // Null is rejected before any helper runs, so no field is ever left half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNonInitializedHandler(
        instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    // The PIN-protection pair comes last, through the helpers that PinProtectedActivity's own
    // injector supplies for the fields that class declares.
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
  }
}
