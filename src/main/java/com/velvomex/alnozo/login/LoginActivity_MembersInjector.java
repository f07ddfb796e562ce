/*
 * Fills the dependency fields of a LoginActivity from twelve providers. The constructor or the
 * static create factory stores one provider per dependency. injectMembers then pulls a value from
 * each provider and writes it into the activity: first the four members inherited from the base
 * activity, then the eight members the login screen declares itself. The static inject methods
 * each set a single field, so a caller can re-inject one dependency without building an injector.
 * These fields stay null until injection has run, so it must happen before the activity uses any
 * of them.
 */
package com.velvomex.alnozo.login;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.OneSignalIdAvailableHandler;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The first four providers feed members inherited from the base activity. They are passed on to
   * BaseActivity_MembersInjector rather than resolved by this class.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * The remaining eight providers back fields that LoginActivity declares itself. Each one is
   * resolved with get() inside injectMembers or the matching static inject method.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<BankAccountService> bankAccountServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider;

  private final Provider<AppboyIdHandler> appboyIdHandlerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public LoginActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider,
      Provider<AppboyIdHandler> appboyIdHandlerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) { 
    // These assert statements only run when Java assertions are enabled. With them off, a null
    // provider is stored as is and shows up later as a NullPointerException when injectMembers
    // calls get() on it.
    assert nonInitializedHandlerProvider != null;
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert oneSignalIdAvailableHandlerProvider != null;
    this.oneSignalIdAvailableHandlerProvider = oneSignalIdAvailableHandlerProvider;
    assert appboyIdHandlerProvider != null;
    this.appboyIdHandlerProvider = appboyIdHandlerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same arguments in the same
   * order. It returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider,
      Provider<AppboyIdHandler> appboyIdHandlerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new LoginActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        authServiceProvider,
        userManagerProvider,
        userServiceProvider,
        bankAccountServiceProvider,
        compositeSubscriptionProvider,
        oneSignalIdAvailableHandlerProvider,
        appboyIdHandlerProvider,
        analyticLoggerProvider);
  }

  /**
   * Resolves each provider once per call. Whether two injected activities share an instance is
   * therefore decided by each provider, not by this method.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Rejects a null target up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, delegated to the base activity's injector. The activity's
    // own fields follow in the same order as the constructor parameters.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    instance.authService = authServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.userService = userServiceProvider.get();
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.oneSignalIdAvailableHandler = oneSignalIdAvailableHandlerProvider.get();
    instance.appboyIdHandler = appboyIdHandlerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only the authService field, taking a value from the given provider. The static inject
   * methods below follow the same one-field pattern and do no null check on the instance, so a
   * null activity fails with a NullPointerException on the field write.
   */
  public static void injectAuthService(LoginActivity instance,
      Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectUserManager(LoginActivity instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserService(LoginActivity instance,
      Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectBankAccountService(LoginActivity instance,
      Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }

  public static void injectCompositeSubscription(LoginActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectOneSignalIdAvailableHandler(LoginActivity instance,
      Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider) {
    instance.oneSignalIdAvailableHandler = oneSignalIdAvailableHandlerProvider.get();
  }

  public static void injectAppboyIdHandler(LoginActivity instance,
      Provider<AppboyIdHandler> appboyIdHandlerProvider) {
    instance.appboyIdHandler = appboyIdHandlerProvider.get();
  }

  /**
   * Last single-field setter. Like the others, it overwrites whatever value the field already
   * holds.
   */
  public static void injectAnalyticLogger(LoginActivity instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
