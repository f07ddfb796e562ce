/*
 * Injects all six fields of PinProtectedActivity with Dagger. It repeats the four providers used
 * for BaseActivity's fields and adds two for the PIN fields, so a single injectMembers call fills
 * the inherited and the new fields together. It has static single-field methods only for the two
 * PIN fields. The inherited fields can be set one at a time through BaseActivity_MembersInjector's
 * static methods, which accept this subclass as a BaseActivity.
 */
package com.velvomex.core;

import android.os.Handler;

import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinProtectedActivity_MembersInjector
    implements MembersInjector<PinProtectedActivity> {
  /**
   * These four providers serve the fields declared in BaseActivity.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * These two serve the fields this subclass declares.
   */
  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  public PinProtectedActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    // As in the base injector, these checks only run when assertions are enabled.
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
  }

  /**
   * Factory with the same effect as the constructor; the argument order must match the
   * constructor's.
   */
  public static MembersInjector<PinProtectedActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    return new PinProtectedActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        pinCheckStatusProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(PinProtectedActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields can be assigned directly because they are package-private and this
    // class shares BaseActivity's package.
    instance.nonInitializedHandler = nonInitializedHandlerProvider.get();
    instance.handler = handlerProvider.get();
    instance.permissionUtils = permissionUtilsProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.pinCheckStatus = pinCheckStatusProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * These single-field methods do not check for a null instance, so a null fails on the
   * assignment.
   */
  public static void injectPinCheckStatus(
      PinProtectedActivity instance, Provider<PinCheckStatus> pinCheckStatusProvider) {
    instance.pinCheckStatus = pinCheckStatusProvider.get();
  }

  public static void injectUserManager(
      PinProtectedActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
