/*
 * Fills a NoConnectionActivity's injected fields from four providers. Three of them feed only
 * BaseActivity's fields through BaseActivity_MembersInjector's static helpers. The DeviceInfo
 * provider serves both the base class and this class's own deviceInfo field. create is a static
 * shorthand for the constructor, and injectDeviceInfo sets just the subclass field on an existing
 * instance.
 */
package com.velvomex.util;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.alnozo.common.NonInitializedHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoConnectionActivity_MembersInjector implements MembersInjector<NoConnectionActivity> {
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public NoConnectionActivity_MembersInjector(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider) {
    // Each assert runs only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until its get() is called during injection.
    assert nonInitializedHandlerProvider != null;
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<NoConnectionActivity> create(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new NoConnectionActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(NoConnectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled through the base injector's helpers, so this class doesn't
    // touch BaseActivity's fields itself.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    // Calls deviceInfoProvider.get() a second time, so this field and the base-class one hold the
    // same object only if the provider returns one.
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static void injectDeviceInfo(NoConnectionActivity instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
