/*
 * A Dagger MembersInjector that fills the @Inject fields of ScreenSlidePagerActivity. It keeps one
 * Provider for each dependency. Four of them feed fields declared in BaseActivity and are handed
 * to BaseActivity_MembersInjector. The other four feed the activity's own package-private fields,
 * which are assigned directly. create mirrors the constructor. injectMembers sets the base-class
 * fields first, then the activity's own. The static inject methods each set a single field from a
 * given provider.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.PreferenceManager;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class ScreenSlidePagerActivity_MembersInjector
    implements MembersInjector<ScreenSlidePagerActivity> {
  /**
   * The first four providers belong to BaseActivity fields and the last four to fields declared in
   * ScreenSlidePagerActivity, in the order they are injected.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ReferralService> mReferralControllerProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  /**
   * The asserts only run when JVM assertions are enabled; otherwise a null provider is accepted
   * here and fails later, when injectMembers calls get() on it.
   */
  public ScreenSlidePagerActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReferralService> mReferralControllerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    assert nonInitializedHandlerProvider != null;
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert mReferralControllerProvider != null;
    this.mReferralControllerProvider = mReferralControllerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert mPreferenceManagerProvider != null;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor; it passes them through
   * unchanged.
   */
  public static MembersInjector<ScreenSlidePagerActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReferralService> mReferralControllerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {  
    return new ScreenSlidePagerActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        mReferralControllerProvider,
        compositeSubscriptionProvider,
        mPreferenceManagerProvider,
        analyticLoggerProvider);
  }

  @Override
  public void injectMembers(ScreenSlidePagerActivity instance) {
    // Rejects a null target with an explicit message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before subclass fields, through BaseActivity's own injector,
    // which can reach those fields.
    BaseActivity_MembersInjector.injectNonInitializedHandler(
        instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    // Each get() supplies the value at injection time; whether the instance is shared with other
    // objects depends on how the provider is bound.
    instance.mReferralController = mReferralControllerProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only mReferralController from the given provider, with no null check on the instance or
   * the provider.
   */
  public static void injectMReferralController(
      ScreenSlidePagerActivity instance,
      Provider<ReferralService> mReferralControllerProvider) {
    instance.mReferralController = mReferralControllerProvider.get();
  }

  /**
   * Sets only the subscription container that ScreenSlidePagerActivity clears in onDestroy.
   */
  public static void injectCompositeSubscription(
      ScreenSlidePagerActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Sets only the preference manager that onStart reads the promo code from.
   */
  public static void injectMPreferenceManager(
      ScreenSlidePagerActivity instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Sets only the logger used for the onboarding screen event.
   */
  public static void injectAnalyticLogger(
      ScreenSlidePagerActivity instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
