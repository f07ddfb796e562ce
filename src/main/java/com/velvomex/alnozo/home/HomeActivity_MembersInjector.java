/*
 * Fills the dependency fields of a HomeActivity from twelve javax.inject Providers under Dagger's
 * MembersInjector contract. The Providers are passed once through create or the constructor and
 * kept for the injector's lifetime. Each injectMembers call then pulls a value from every Provider
 * and writes it into the activity. The first six values go through the static helpers of
 * BaseActivity_MembersInjector and PinProtectedActivity_MembersInjector, and the remaining fields
 * are assigned directly afterwards. The public static inject methods set one field at a time with
 * the same Provider lookup.
 */
package com.velvomex.alnozo.home;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.mvp.CompleteStatePresenter;
import com.velvomex.mvp.SnackbarView;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.ui.drawer.NavDrawerHelper;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the Providers rather than the values, so get() runs again on every injection. Whether that
 * returns a new object or a shared one depends on how each Provider is bound.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each final Provider field is set once in the constructor and read only during injection.
   * handlerProvider, deviceInfoProvider and userManagerProvider are each read twice per
   * injectMembers call.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NavDrawerHelper> navDrawerHelperProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<RestrictionHandler> restrictionHandlerProvider;

  private final Provider<CompleteStatePresenter> completeStatePresenterProvider;

  private final Provider<SnackbarView> snackbarViewProvider;

  /**
   * The asserts reject null Providers only when the JVM runs with assertions enabled. Otherwise a
   * null Provider is stored and fails with a NullPointerException at its first use inside
   * injectMembers.
   */
  public HomeActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavDrawerHelper> navDrawerHelperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<CompleteStatePresenter> completeStatePresenterProvider,
      Provider<SnackbarView> snackbarViewProvider) {  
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
    assert navDrawerHelperProvider != null;
    this.navDrawerHelperProvider = navDrawerHelperProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
    assert completeStatePresenterProvider != null;
    this.completeStatePresenterProvider = completeStatePresenterProvider;
    assert snackbarViewProvider != null;
    this.snackbarViewProvider = snackbarViewProvider;
  }

  /**
   * Forwards all twelve Providers to the constructor unchanged and in the same order, adding no
   * checks of its own.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavDrawerHelper> navDrawerHelperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<CompleteStatePresenter> completeStatePresenterProvider,
      Provider<SnackbarView> snackbarViewProvider) {  
    return new HomeActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, navDrawerHelperProvider, authServiceProvider, compositeSubscriptionProvider, restrictionHandlerProvider, completeStatePresenterProvider, snackbarViewProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Rejects a null activity with an explicit message before any Provider is consulted, so no
    // field is ever half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each base helper is given the Provider itself rather than an already fetched value.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // These fields are written directly. The handler, deviceInfo and userManager Providers were
    // already handed to the base helpers above and are read again here, so depending on the
    // Provider the two reads may give the same object or two different ones.
    instance.navDrawerHelper = navDrawerHelperProvider.get();
    instance.authService = authServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
    instance.handler = handlerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.completeStatePresenter = completeStatePresenterProvider.get();
    instance.snackbarView = snackbarViewProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Each single-field setter does the same lookup as injectMembers. Unlike injectMembers, these
   * setters do not check instance for null, so a null activity fails with a NullPointerException
   * at the assignment.
   */
  public static void injectNavDrawerHelper(HomeActivity instance,
      Provider<NavDrawerHelper> navDrawerHelperProvider) {
    instance.navDrawerHelper = navDrawerHelperProvider.get();
  }

  public static void injectAuthService(HomeActivity instance,
      Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectCompositeSubscription(HomeActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectRestrictionHandler(HomeActivity instance,
      Provider<RestrictionHandler> restrictionHandlerProvider) {
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  public static void injectHandler(HomeActivity instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectDeviceInfo(HomeActivity instance,
      Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static void injectCompleteStatePresenter(HomeActivity instance,
      Provider<CompleteStatePresenter> completeStatePresenterProvider) {
    instance.completeStatePresenter = completeStatePresenterProvider.get();
  }

  public static void injectSnackbarView(HomeActivity instance,
      Provider<SnackbarView> snackbarViewProvider) {
    instance.snackbarView = snackbarViewProvider.get();
  }

  public static void injectUserManager(HomeActivity instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
