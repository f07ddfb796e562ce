/*
 * Fills the injected fields of a LoginSettingsActivity from six Providers, which come in through
 * the constructor or the static create factory. injectMembers first sets the fields declared by
 * the base activity classes through their own injectors, then the PIN-protected activity's fields,
 * and this activity's userManager last. The static injectUserManager sets only that last field,
 * for callers that inject it on its own.
 */
package com.velvomex.alnozo.settings;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSettingsActivity_MembersInjector implements MembersInjector<LoginSettingsActivity> {
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  public LoginSettingsActivity_MembersInjector(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<UserManager> userManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, during injection.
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

  public static MembersInjector<LoginSettingsActivity> create(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<UserManager> userManagerProvider) {  
      return new LoginSettingsActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(LoginSettingsActivity instance) {
    if (instance == null) {
      // A null activity is rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    // UserManager is requested twice, once for PinProtectedActivity's field and once below. Both
    // fields hold the same object only if the provider returns the same instance each time.
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Reads the provider once per call and sets only LoginSettingsActivity's own field.
   */
  public static void injectUserManager(LoginSettingsActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
