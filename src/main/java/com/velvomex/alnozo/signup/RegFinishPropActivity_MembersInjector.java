/*
 * Fills the injectable fields of RegFinishPropActivity through Dagger's MembersInjector interface.
 * The constructor or the static create method stores one Provider per dependency. injectMembers
 * then sets the four fields declared on BaseActivity through BaseActivity_MembersInjector before
 * setting this class's own analyticLogger. Each value is taken from its Provider when injection
 * runs, not when the injector is built.
 */
package com.velvomex.alnozo.signup;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegFinishPropActivity_MembersInjector implements MembersInjector<RegFinishPropActivity> {
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public RegFinishPropActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {  
    // These asserts only check anything when Java assertions are enabled; otherwise a null
    // provider is stored and fails later, at injection time.
    assert nonInitializedHandlerProvider != null;
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Static factory that only forwards its providers to the constructor, in the same order.
   */
  public static MembersInjector<RegFinishPropActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {  
      return new RegFinishPropActivity_MembersInjector(
      nonInitializedHandlerProvider, 
      handlerProvider, 
      permissionUtilsProvider, 
      deviceInfoProvider, 
      analyticLoggerProvider);
  }

  /**
   * Order matters: the base-class fields are filled first, then analyticLogger, so a subclass
   * field never waits on a base field that is still unset.
   */
  @Override
  public void injectMembers(RegFinishPropActivity instance) {
    // A null instance fails immediately with an explicit message instead of failing inside one of
    // the field assignments below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    // The provider is queried on every injection, so whether two activities share one logger
    // depends on the provider's own scope.
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only analyticLogger, leaving the base-class fields untouched; unlike injectMembers it has
   * no null check, so a null instance throws a bare NullPointerException.
   */
  public static void injectAnalyticLogger(RegFinishPropActivity instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
