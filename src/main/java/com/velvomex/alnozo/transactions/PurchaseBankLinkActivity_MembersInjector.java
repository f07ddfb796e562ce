/*
 * Fills the injected fields of PurchaseBankLinkActivity from six providers held in final fields.
 * injectMembers sets the fields inherited from BaseActivity first, then those from
 * PinProtectedActivity, and finally the activity's own userManager. The userManager provider is
 * read twice: once for the field PinProtectedActivity_MembersInjector fills, and once for the
 * field declared in the activity. Whether both calls return the same instance depends on how
 * UserManager is bound, not on this class. The injector keeps no state apart from the providers,
 * so one instance can inject many activities.
 */
package com.velvomex.alnozo.transactions;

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

/**
 * Member injection factory for PurchaseBankLinkActivity.
 */
public final class PurchaseBankLinkActivity_MembersInjector implements MembersInjector<PurchaseBankLinkActivity> {
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<PermissionUtils> permissionUtilsProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<PinCheckStatus> pinCheckStatusProvider;
  private final Provider<UserManager> userManagerProvider;

  public PurchaseBankLinkActivity_MembersInjector(Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. With
    // assertions off, a null provider is stored and fails later, at the first get() call in
    // injectMembers.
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
   * A static factory that does the same as the constructor. The providers must be passed in the
   * same order as the fields.
   */
  public static MembersInjector<PurchaseBankLinkActivity> create(Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider) {
    return new PurchaseBankLinkActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseBankLinkActivity instance) {
    // A null activity is rejected at once with an explicit NullPointerException, before any
    // provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before subclass fields, following the class hierarchy:
    // BaseActivity, then PinProtectedActivity.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // This is a second get() on the same provider. The field assigned here is the one declared in
    // PurchaseBankLinkActivity, separate from the one filled on the line above.
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets only the field declared in PurchaseBankLinkActivity and leaves the inherited fields
   * untouched.
   */
  public static void injectUserManager(PurchaseBankLinkActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
