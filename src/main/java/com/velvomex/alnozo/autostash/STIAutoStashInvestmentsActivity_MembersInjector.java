/*
 * Fills the dependencies of a STIAutoStashInvestmentsActivity for Dagger. The constructor, or
 * create, stores one Provider per dependency, and injectMembers pulls a value from each and writes
 * it into the activity. Fields declared by the base activity and the PIN-protected activity are
 * set through those classes' own injector helpers, while the seven fields of this activity are
 * assigned directly. The static inject methods each set a single field, so another injector can
 * reuse them for a type that extends this activity.
 */
package com.velvomex.alnozo.autostash;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.AutoStashUtils;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class STIAutoStashInvestmentsActivity_MembersInjector implements
    MembersInjector<STIAutoStashInvestmentsActivity> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again. Whether
   * that yields a new object or a shared one is up to the provider.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  /**
   * Together with nonInitializedHandlerProvider, permissionUtilsProvider and deviceInfoProvider,
   * this provider feeds the base activity's fields.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * pinCheckStatusProvider and userManagerProvider feed the PIN-protected activity's fields.
   */
  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * This provider and the six that follow back fields declared on the activity itself.
   */
  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<AutoStashUtils> autoStashUtilsProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<AutoStashLogger> autoStashLoggerProvider;

  /**
   * Parameter order matches the order of assignment in injectMembers: base activity first, then
   * the PIN-protected activity, then this activity's own dependencies.
   */
  public STIAutoStashInvestmentsActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AutoStashUtils> autoStashUtilsProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider
    // surfaces later, as a NullPointerException when injectMembers calls get on it.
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
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert autoStashUtilsProvider != null;
    this.autoStashUtilsProvider = autoStashUtilsProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert autoStashLoggerProvider != null;
    this.autoStashLoggerProvider = autoStashLoggerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<STIAutoStashInvestmentsActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AutoStashUtils> autoStashUtilsProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider) {
    return new STIAutoStashInvestmentsActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        pinCheckStatusProvider,
        userManagerProvider,
        autoStashServiceProvider,
        compositeSubscriptionProvider,
        cardsServiceProvider,
        manifestManagerProvider,
        autoStashUtilsProvider,
        analyticLoggerProvider,
        autoStashLoggerProvider);
  }

  /**
   * Must run before any of the injected fields is read; each call fetches a fresh get() result
   * from every provider.
   */
  @Override
  public void injectMembers(STIAutoStashInvestmentsActivity instance) {
    // A null activity is refused before any field is touched, so no instance is left partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared higher in the hierarchy go through the static helpers of those classes'
    // injectors: four for the base activity, then two for the PIN-protected one.
    BaseActivity_MembersInjector.injectNonInitializedHandler(
        instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // The activity's own fields are written directly, so they must be reachable from this package,
    // which means they cannot be private.
    instance.autoStashService = autoStashServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.cardsService = cardsServiceProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.autoStashUtils = autoStashUtilsProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.autoStashLogger = autoStashLoggerProvider.get();
  }

  /**
   * Sets only autoStashService. Each helper below follows the same pattern for one field and calls
   * get() once per call.
   */
  public static void injectAutoStashService(
      STIAutoStashInvestmentsActivity instance,
      Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      STIAutoStashInvestmentsActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectCardsService(
      STIAutoStashInvestmentsActivity instance,
      Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectManifestManager(
      STIAutoStashInvestmentsActivity instance,
      Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectAutoStashUtils(
      STIAutoStashInvestmentsActivity instance,
      Provider<AutoStashUtils> autoStashUtilsProvider) {
    instance.autoStashUtils = autoStashUtilsProvider.get();
  }

  public static void injectAnalyticLogger(
      STIAutoStashInvestmentsActivity instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Last helper. Each of the seven fields assigned directly in injectMembers has exactly one such
   * helper.
   */
  public static void injectAutoStashLogger(
      STIAutoStashInvestmentsActivity instance,
      Provider<AutoStashLogger> autoStashLoggerProvider) {
    instance.autoStashLogger = autoStashLoggerProvider.get();
  }
}
