/*
 * Fills a SettingsActivity's injected fields, including inherited ones, from nine providers given
 * at construction. injectMembers first writes the four base-activity fields through
 * BaseActivity_MembersInjector's static helpers. It then writes the two pin-protection fields
 * through PinProtectedActivity_MembersInjector, and last assigns the activity's own three fields
 * directly. Superclass fields are always set before the subclass's, and each field gets a fresh
 * get() call for every injected instance. The three static inject methods set the activity's own
 * fields one at a time.
 */
package com.velvomex.alnozo.socialsettings;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * The first six providers serve fields declared in superclasses; the last three serve fields of
   * SettingsActivity itself.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<RestrictionHandler> restrictionHandlerProvider;

  /**
   * The constructor and create take the providers in the same order as the fields, superclass ones
   * first.
   */
  public SettingsActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider) {
    // assert runs only with Java assertions enabled; otherwise a null provider is kept and fails
    // with a NullPointerException at its first get().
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
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider) {
    return new SettingsActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        pinCheckStatusProvider,
        userManagerProvider,
        compositeSubscriptionProvider,
        authServiceProvider,
        restrictionHandlerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Checked before any provider is read, so a null activity causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set through the superclass injectors' static helpers rather than
    // assigned here; this class only passes the instance and the matching provider along.
    BaseActivity_MembersInjector.injectNonInitializedHandler(
        instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // The activity's own fields are assigned directly, which requires them to be accessible from
    // this package.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.authService = authServiceProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  /**
   * Sets only compositeSubscription; the inherited fields and the other two own fields are left
   * untouched.
   */
  public static void injectCompositeSubscription(
      SettingsActivity instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAuthService(
      SettingsActivity instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectRestrictionHandler(
      SettingsActivity instance, Provider<RestrictionHandler> restrictionHandlerProvider) {
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }
}
