/*
 * Fills the injected fields of PurchaseBankLinkRegActivity from six providers. The constructor or
 * create stores the providers. injectMembers then rejects a null target and assigns fields in a
 * fixed order: the four BaseActivity fields, the two PinProtectedActivity fields, and finally this
 * class's own userManager. Each assignment calls get on its provider at injection time, so every
 * field holds whatever that provider returns at that moment.
 */
package com.velvomex.alnozo.signup;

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

public final class PurchaseBankLinkRegActivity_MembersInjector implements MembersInjector<PurchaseBankLinkRegActivity> {
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<PermissionUtils> permissionUtilsProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<PinCheckStatus> pinCheckStatusProvider;
  private final Provider<UserManager> userManagerProvider;
  
  public PurchaseBankLinkRegActivity_MembersInjector(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<UserManager> userManagerProvider) {
      // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
      // stored and fails later with a NullPointerException when get is called on it.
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
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PurchaseBankLinkRegActivity> create(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<UserManager> userManagerProvider) {  
      return new PurchaseBankLinkRegActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseBankLinkRegActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first by passing the same providers to the BaseActivity and
    // PinProtectedActivity injectors.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // The activity's own userManager field comes from its own get call on userManagerProvider and
    // is not read from the PinProtectedActivity field.
    instance.userManager = userManagerProvider.get();
  }
  
  /**
   * Sets only the userManager field, for callers that inject that single field.
   */
  public static void injectUserManager(PurchaseBankLinkRegActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
