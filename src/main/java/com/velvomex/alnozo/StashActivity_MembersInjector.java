/*
 * Injects the launch activity's dependencies. Each dependency comes through its own Provider, held
 * in a final field. injectMembers calls get on every provider and assigns the results, filling the
 * base activity's fields first through BaseActivity_MembersInjector and then the activity's own
 * fields. create only forwards to the constructor. Each static inject method sets a single
 * activity field for callers that inject piecemeal. The activity reads these fields from onResume
 * on, so injection has to finish before that.
 */
package com.velvomex.alnozo;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.ManifestService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * The type argument ties this injector to the activity class, and sharing its package lets it
 * write the activity's package-private injected fields directly.
 */
public final class StashActivity_MembersInjector implements MembersInjector<StashActivity> {
  /**
   * The first four providers feed fields declared on the base activity; the rest feed the
   * activity's own injected fields.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<PermissionUtils> permissionUtilsProvider;
  /**
   * Used twice in injectMembers: once for the base activity's field and once for the activity's
   * own deviceInfo field.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<UserAppState> mUserAppStateProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<BankAccountService> bankAccountServiceProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<RestrictionHandler> restrictionHandlerProvider;
  private final Provider<ManifestService> manifestServiceProvider;
  private final Provider<ManifestManager> manifestManagerProvider;
  private final Provider<DeepLinkController> deepLinkControllerProvider;
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  /**
   * create passes arguments in this exact order. Because every provider has a distinct type
   * argument, a swapped argument fails to compile rather than injecting the wrong object.
   */
  public StashActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserAppState> mUserAppStateProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<ManifestService> manifestServiceProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException when injectMembers calls get.
    assert nonInitializedHandlerProvider != null;
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert mUserAppStateProvider != null;
    this.mUserAppStateProvider = mUserAppStateProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
    assert manifestServiceProvider != null;
    this.manifestServiceProvider = manifestServiceProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert deepLinkControllerProvider != null;
    this.deepLinkControllerProvider = deepLinkControllerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Takes the same parameter list as the constructor and returns the injector through the
   * MembersInjector interface, so callers need not know the concrete class.
   */
  public static MembersInjector<StashActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserAppState> mUserAppStateProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<ManifestService> manifestServiceProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new StashActivity_MembersInjector(
        nonInitializedHandlerProvider, 
        handlerProvider, 
        permissionUtilsProvider, 
        deviceInfoProvider, 
        mUserAppStateProvider, 
        userManagerProvider, 
        authServiceProvider, 
        userServiceProvider, 
        bankAccountServiceProvider, 
        compositeSubscriptionProvider, 
        restrictionHandlerProvider, 
        manifestServiceProvider, 
        manifestManagerProvider, 
        deepLinkControllerProvider, 
        analyticLoggerProvider);
  }

  @Override
  public void injectMembers(StashActivity instance) {
    // Rejects a null activity up front with an explicit message, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields are set before the activity's own fields; these helpers receive the
    // provider itself rather than an already-fetched value.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    // get runs once per field on every injection, so whether two activities share an object
    // depends on the provider's scoping, not on this class.
    instance.mUserAppState = mUserAppStateProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.authService = authServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.bankAccountService = bankAccountServiceProvider.get();
    // This composite is the one the activity adds its manifest and initialization requests to and
    // clears in onDestroy.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
    instance.manifestService = manifestServiceProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.deepLinkController = deepLinkControllerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    // The device info provider is queried a second time for the activity's own field, which
    // onResume reads to decide whether to load the manifest. Unless the provider returns one
    // shared instance, this object may differ from the base field.
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Each static inject method sets one field from its provider and nothing else, with no null
   * check, so a null activity ends in a NullPointerException.
   */
  public static void injectMUserAppState(StashActivity instance,
      Provider<UserAppState> mUserAppStateProvider) {
    instance.mUserAppState = mUserAppStateProvider.get();
  }

  /**
   * Sets the manager that setup and onInitializedResponse query for login, user, app state and PIN
   * checks.
   */
  public static void injectUserManager(StashActivity instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets the service whose version-enabled request is the first of the three that setup zips.
   */
  public static void injectAuthService(StashActivity instance,
      Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  /**
   * Sets the service whose user request is the second entry in setup's zip.
   */
  public static void injectUserService(StashActivity instance,
      Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  /**
   * Sets the service whose bank request is the third entry in setup's zip.
   */
  public static void injectBankAccountService(StashActivity instance,
      Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }

  /**
   * Replacing this after requests were added leaves those requests out of the composite that
   * onDestroy clears.
   */
  public static void injectCompositeSubscription(StashActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Sets the handler that onInitializedResponse uses for restricted users and for listening to
   * user changes.
   */
  public static void injectRestrictionHandler(StashActivity instance,
      Provider<RestrictionHandler> restrictionHandlerProvider) {
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  public static void injectManifestService(StashActivity instance,
      Provider<ManifestService> manifestServiceProvider) {
    instance.manifestService = manifestServiceProvider.get();
  }

  /**
   * Sets the manager whose init observable loadManifest subscribes to.
   */
  public static void injectManifestManager(StashActivity instance,
      Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  /**
   * Sets the controller that onInitializedResponse asks to open the saved deep link.
   */
  public static void injectDeepLinkController(StashActivity instance,
      Provider<DeepLinkController> deepLinkControllerProvider) {
    instance.deepLinkController = deepLinkControllerProvider.get();
  }

  /**
   * Sets the logger that checkMParticleFirstInstall uses for the once-per-install attribute.
   */
  public static void injectAnalyticLogger(StashActivity instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only the activity's own deviceInfo field; the base activity's field is set separately
   * through BaseActivity_MembersInjector.
   */
  public static void injectDeviceInfo(StashActivity instance,
      Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
