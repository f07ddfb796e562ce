/*
 * Sets six dependencies on a RestrictedScreenActivity. The constructor or create() takes one
 * Provider per field, and injectMembers passes each provider to a static helper of
 * BaseActivity_MembersInjector (four fields) or PinProtectedActivity_MembersInjector (two fields).
 * No field is touched until injectMembers runs.
 */
package com.velvomex.alnozo.lockscreen;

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
 * Dagger members injector for RestrictedScreenActivity: sets the fields it inherits from BaseActivity and PinProtectedActivity.
 */
public final class RestrictedScreenActivity_MembersInjector implements MembersInjector<RestrictedScreenActivity> {
  /**
   * Each provider is kept as given; values reach the activity only when injectMembers hands the
   * providers on.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<PermissionUtils> permissionUtilsProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<PinCheckStatus> pinCheckStatusProvider;
  private final Provider<UserManager> userManagerProvider;

  public RestrictedScreenActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts check only with assertions enabled; without them a null provider is stored and
    // passed on by injectMembers.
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
   * Static entry point that forwards all six providers, in the same order, to the constructor.
   */
  public static MembersInjector<RestrictedScreenActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    return new RestrictedScreenActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(RestrictedScreenActivity instance) {
    // A null activity is rejected before any helper runs, so no field is set on a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are set first, then PinProtectedActivity's, going from base class to
    // subclass. RestrictedScreenActivity declares no injected fields of its own, so nothing comes
    // after.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
  }
}
