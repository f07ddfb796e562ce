/*
 * Dagger members injector for CardDetailsActivity. It holds one Provider per injected field, and
 * injectMembers fills those fields in a fixed order: the four BaseActivity fields first, then the
 * two PinProtectedActivity fields, and last the activity's own userManager field. The static
 * create and injectUserManager methods let other code build the injector or set that single field.
 */
package com.velvomex.alnozo.carddetails;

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

public final class CardDetailsActivity_MembersInjector implements MembersInjector<CardDetailsActivity> {
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  public CardDetailsActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, when get is called on it.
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

  public static MembersInjector<CardDetailsActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    return new CardDetailsActivity_MembersInjector(
        nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(CardDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set through the injectors of the classes that declare them, so this
    // class never assigns them directly.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // The activity declares its own userManager field, so that field is set here too, through a
    // separate get call on the provider that the PinProtectedActivity step also receives.
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets only the userManager field and calls get on the provider each time.
   */
  public static void injectUserManager(CardDetailsActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
