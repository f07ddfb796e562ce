/*
 * Fills the fields of an EducationalPostActivity from ten providers. injectMembers first sets the
 * base-activity fields through BaseActivity_MembersInjector, then the PIN-screen fields through
 * PinProtectedActivity_MembersInjector, and last the activity's own fields. It calls get on each
 * provider at injection time rather than at construction. The static inject methods each set a
 * single field for callers that need only one, and create gives the same result as calling the
 * constructor.
 */
package com.velvomex.alnozo.educational;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class EducationalPostActivity_MembersInjector implements MembersInjector<EducationalPostActivity> {
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LearnService> learnServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public EducationalPostActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LearnService> learnServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails later, at get.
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
    assert learnServiceProvider != null;
    this.learnServiceProvider = learnServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  public static MembersInjector<EducationalPostActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider, Provider<LearnService> learnServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new EducationalPostActivity_MembersInjector(
        nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, learnServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider, mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(EducationalPostActivity instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, through the BaseActivity injector and then the
    // PinProtectedActivity one.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // userManagerProvider is read twice, once for the PinProtectedActivity field and once for this
    // activity's own userManager; whether both get the same object depends on how that provider is
    // scoped.
    instance.userManager = userManagerProvider.get();
    instance.learnService = learnServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Each static single-field injector reads its provider once and overwrites one field on the
   * given instance.
   */
  public static void injectUserManager(EducationalPostActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectLearnService(EducationalPostActivity instance,
      Provider<LearnService> learnServiceProvider) {
    instance.learnService = learnServiceProvider.get();
  }

  public static void injectCompositeSubscription(EducationalPostActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(EducationalPostActivity instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectMixpanelLogger(EducationalPostActivity instance,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
