/*
 * Static helpers that each store one dependency in one field of an App instance. They overwrite
 * any earlier value and do not check for null. The methods share no state and need no call order.
 * They write to the fields directly, so those App fields must be reachable from this package. The
 * class is abstract and adds no instance members.
 */
package com.velvomex.app;

import com.velvomex.appsflyer.AppsFlyerAnalytics;
import com.velvomex.base.common.SessionMonitor;
import com.velvomex.base.linking.LinkingManager;
import com.velvomex.base.state.SingletonState;
import com.velvomex.base.util.ActivityLifecycleHandler;
import com.velvomex.base.util.LifecycleLogger;
import com.velvomex.braze.BrazeEventLogger2;
import com.velvomex.braze.notification.inapp.BrazeInAppUriHandler;
import com.velvomex.analytics.api.datadog.DatadogLogger;
import com.velvomex.coil.CoilImageLoaderFactory;
import com.velvomex.datadog.DatadogSdk;
import com.velvomex.datamanager.account.invest.InvestPreferences;
import com.velvomex.launchdarkly.FeatureFlagRefresher;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.picasso.PicassoImageLoaderFactory;
import com.velvomex.segment.SegmentDataController;
import com.velvomex.sprig.SprigSurveyLogger;

public abstract class AppMembersInjector implements dagger.MembersInjector {
  /**
   * Sets the appLifecycleListener field, not a field named after the event bus.
   */
  public static void injectEventBus(App instance, ActivityLifecycleHandler eventBus) {
    instance.appLifecycleListener = eventBus;
  }

  public static void injectAppsFlyer(App instance, AppsFlyerAnalytics appsFlyerLogger) {
    instance.appsFlyerLogger = appsFlyerLogger;
  }

  /**
   * Stores the in-app URI handler in the brazeNavigator field.
   */
  public static void injectBrazeInApp(App instance, BrazeInAppUriHandler brazeNavigator) {
    instance.brazeNavigator = brazeNavigator;
  }

  /**
   * Fills brazeSdk, which holds a BrazeEventLogger2 and not an SDK type.
   */
  public static void injectBraze(App instance, BrazeEventLogger2 brazeSdk) {
    instance.brazeSdk = brazeSdk;
  }

  public static void injectCoil(App instance, CoilImageLoaderFactory coilImageLoaderFactory) {
    instance.coilImageLoaderFactory = coilImageLoaderFactory;
  }

  public static void injectDatadogAnalytics(App instance, DatadogLogger datadogEventLogger) {
    instance.datadogEventLogger = datadogEventLogger;
  }

  public static void injectDatadogSdk(App instance, DatadogSdk datadogSdk) {
    instance.datadogSdk = datadogSdk;
  }

  public static void injectLinking(App instance, LinkingManager linkHandler) {
    instance.linkHandler = linkHandler;
  }

  /**
   * Fills launchDarklySdk, whose declared type is FeatureFlagRefresher.
   */
  public static void injectLaunchDarkly(App instance, FeatureFlagRefresher launchDarklySdk) {
    instance.launchDarklySdk = launchDarklySdk;
  }

  public static void injectLifecycleLogger(App instance, LifecycleLogger lifecycleLogger) {
    instance.lifecycleLogger = lifecycleLogger;
  }

  /**
   * Sets lifecycleSingletonStateHandler, so a search for "appState" finds only this method.
   */
  public static void injectAppState(App instance,
      SingletonState lifecycleSingletonStateHandler) {
    instance.lifecycleSingletonStateHandler = lifecycleSingletonStateHandler;
  }

  public static void injectMixpanel(App instance, MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  /**
   * Stores the InvestPreferences object in the field named nonEncryptedPreferences.
   */
  public static void injectInvestAccountData(App instance,
      InvestPreferences nonEncryptedPreferences) {
    instance.nonEncryptedPreferences = nonEncryptedPreferences;
  }

  /**
   * Despite the generic method name, this sets only the Picasso factory; the Coil factory is set
   * by injectCoil.
   */
  public static void injectImageLoader(App instance,
      PicassoImageLoaderFactory picassoImageLoaderFactory) {
    instance.picassoImageLoaderFactory = picassoImageLoaderFactory;
  }

  /**
   * The segmentLogger field receives a SegmentDataController.
   */
  public static void injectSegment(App instance, SegmentDataController segmentLogger) {
    instance.segmentLogger = segmentLogger;
  }

  public static void injectSessionMonitor(App instance, SessionMonitor sessionMonitor) {
    instance.sessionMonitor = sessionMonitor;
  }

  public static void injectSprig(App instance, SprigSurveyLogger sprigLogger) {
    instance.sprigLogger = sprigLogger;
  }
}
