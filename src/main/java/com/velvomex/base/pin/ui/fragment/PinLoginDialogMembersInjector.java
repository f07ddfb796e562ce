/*
 * Static setters write PinLoginDialog's injected fields one dependency at a time, each a plain
 * assignment with no null check and no required order among them.
 */
package com.velvomex.base.pin.ui.fragment;

import androidx.biometric.BiometricManager;

import com.datamanager.flagging.SharedFeatureFlags;
import com.velvomex.analytics.factory.DatadogLogger;
import com.velvomex.base.pin.anayltics.BiometricsEventFactory;
import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.configuration.AppConfig;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.datamanager.user.UserPreferences;
import com.velvomex.ui.activity.permission.PermissionRequester;
import com.velvomex.ui.activity.permission.PermissionUtils;
import com.velvomex.ui.activity.session.SessionRedirector;
import com.velvomex.ui.activity.util.SessionTimer;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.utils.AppSettings;
import com.velvomex.utils.BitmapBlurrer;
import com.velvomex.utils.permission.PermissionRequestFactory;

import dagger.MembersInjector;

/**
 * Abstract, so it cannot be instantiated directly; callers use only its static methods, each
 * taking the target dialog explicitly.
 */
public abstract class PinLoginDialogMembersInjector implements MembersInjector<PinLoginDialog> {
  public static void injectDatadogEventLogger(PinLoginDialog instance,
      DatadogLogger datadogEventLogger) {
    instance.datadogEventLogger = datadogEventLogger;
  }

  /**
   * Several fields carry names unlike their setters: the AppSettings is read back from deviceInfo,
   * not from a field named utility.
   */
  public static void injectUtility(PinLoginDialog instance, AppSettings utility) {
    instance.deviceInfo = utility;
  }

  public static void injectBiometricManager(PinLoginDialog instance, BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  /**
   * The UserPreferences is stored as userPreferences even though the setter and parameter speak of
   * a repository.
   */
  public static void injectUserRepository(PinLoginDialog instance, UserPreferences userRepository) {
    instance.userPreferences = userRepository;
  }

  /**
   * The SessionRedirector lands in logoutHandler, so code in PinLoginDialog reaches it under that
   * name.
   */
  public static void injectSessionManager(PinLoginDialog instance, SessionRedirector sessionManager) {
    instance.logoutHandler = sessionManager;
  }

  public static void injectUserManager(PinLoginDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAlertHelper(PinLoginDialog instance, AlertDisplayer alertHelper) {
    instance.alertUtils = alertHelper;
  }

  public static void injectBitmapUtils(PinLoginDialog instance, BitmapBlurrer bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }

  /**
   * The PermissionRequestFactory is kept in permissionDescriptorFactory, not under the setter's
   * checker name.
   */
  public static void injectPermissionChecker(PinLoginDialog instance,
      PermissionRequestFactory permissionChecker) {
    instance.permissionDescriptorFactory = permissionChecker;
  }

  public static void injectPermissionRequester(PinLoginDialog instance,
      PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }

  public static void injectBrazeLogger(PinLoginDialog instance,
      BrazeAnalyticsListener brazeLogger) {
    instance.brazeLogger = brazeLogger;
  }

  public static void injectFlagging(PinLoginDialog instance, SharedFeatureFlags flagging) {
    instance.sharedFeatureFlags = flagging;
  }

  /**
   * PermissionUtils and PermissionRequester are separate fields set by separate setters; filling
   * one leaves the other untouched.
   */
  public static void injectPermissionHandler(PinLoginDialog instance,
      PermissionUtils permissionHandler) {
    instance.permissionUtils = permissionHandler;
  }

  /**
   * Search PinLoginDialog for pinCheckStatus, not activityUtils, to find where this SessionTimer
   * is used.
   */
  public static void injectActivityUtils(PinLoginDialog instance, SessionTimer activityUtils) {
    instance.pinCheckStatus = activityUtils;
  }

  /**
   * Two setters take an AppConfig: this one fills environmentConfiguration and injectScCoreFetcher
   * fills configuration, so the two fields can hold different instances.
   */
  public static void injectEnvironmentConfiguration(PinLoginDialog instance,
      AppConfig environmentConfiguration) {
    instance.environmentConfiguration = environmentConfiguration;
  }

  public static void injectScCoreFetcher(PinLoginDialog instance,
      AppConfig scCoreFetcher) {
    instance.configuration = scCoreFetcher;
  }

  public static void injectBiometricsEventFactory(PinLoginDialog instance,
      BiometricsEventFactory biometricsEventFactory) {
    instance.biometricsEventFactory = biometricsEventFactory;
  }
}
