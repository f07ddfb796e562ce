/*
 * Injects dependencies into a LinkedBankAccountConfirmActivity from one provider per dependency.
 * injectMembers first fills the inherited fields, four through BaseActivity's injector and two
 * through PinProtectedActivity's, and then sets the activity's own userManager field. The user
 * manager provider is handed to the parent injector and also read directly for the activity's
 * field. Each value is taken from its provider at injection time.
 */
package com.velvomex.alnozo.signup.banking;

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

public final class LinkedBankAccountConfirmActivity_MembersInjector
    implements MembersInjector<LinkedBankAccountConfirmActivity> {
  /**
   * Each provider field is set once in the constructor and never replaced.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  public LinkedBankAccountConfirmActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // is stored as given.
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
   * Static factory that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LinkedBankAccountConfirmActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    return new LinkedBankAccountConfirmActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        pinCheckStatusProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(LinkedBankAccountConfirmActivity instance) {
    // A null instance fails with an explicit message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, base activity then PIN-protected activity, before the
    // field declared in this activity.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // Sets the field declared in LinkedBankAccountConfirmActivity itself, which is the one
    // onConfirmation reads.
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets only userManager from the given provider and leaves the inherited fields untouched; it
   * has no null check on instance.
   */
  public static void injectUserManager(
      LinkedBankAccountConfirmActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
