/*
 * Injects BaseActivity's four fields with Dagger. It holds one Provider per @Inject field, and
 * injectMembers calls each provider's get() and assigns the result straight to the package-private
 * field. The static inject methods set one field at a time without building an injector.
 */
package com.velvomex.core;

import android.os.Handler;

import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each get() may return a shared or a new instance, depending on how the component binds the
   * type.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public BaseActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These asserts only check anything when assertions are enabled; otherwise a null provider is
    // stored and fails at its first get().
    assert nonInitializedHandlerProvider != null;
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new BaseActivity_MembersInjector(
        nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injectMembers call.
    instance.nonInitializedHandler = nonInitializedHandlerProvider.get();
    instance.handler = handlerProvider.get();
    instance.permissionUtils = permissionUtilsProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field methods do not check the instance, so a null instance
   * fails on the assignment itself.
   */
  public static void injectNonInitializedHandler(
      BaseActivity instance, Provider<NonInitializedHandler> nonInitializedHandlerProvider) {
    instance.nonInitializedHandler = nonInitializedHandlerProvider.get();
  }

  public static void injectHandler(BaseActivity instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectPermissionUtils(
      BaseActivity instance, Provider<PermissionUtils> permissionUtilsProvider) {
    instance.permissionUtils = permissionUtilsProvider.get();
  }

  public static void injectDeviceInfo(BaseActivity instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
