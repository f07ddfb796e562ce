/*
 * Static setters that each assign one dependency directly to a PinChangeFragment field, with no
 * null check: AlertModelFactory, AlertDisplayer, AppConfig, SessionTimer and UserManager go into
 * alertModelFactory, alertUtils, configuration, pinCheckStatus and userManager. The setters are
 * independent, so callers choose their order.
 */
package com.velvomex.features.pinchange.ui.fragment;

import com.velvomex.configuration.AppConfig;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.ui.activity.util.SessionTimer;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.alert.AlertModelFactory;

import dagger.MembersInjector;

public abstract class PinChangeFragmentMembersInjector implements MembersInjector {

  /**
   * Each call replaces whatever value the field held before.
   */
  public static void injectAlertDialog(PinChangeFragment instance,
      AlertModelFactory alertDialog) {
    instance.alertModelFactory = alertDialog;
  }

  public static void injectAlertSheet(PinChangeFragment instance, AlertDisplayer alertSheet) {
    instance.alertUtils = alertSheet;
  }

  public static void injectConfiguration(PinChangeFragment instance, AppConfig configuration) {
    instance.configuration = configuration;
  }

  public static void injectActivityUtils(PinChangeFragment instance, SessionTimer activityUtils) {
    instance.pinCheckStatus = activityUtils;
  }

  public static void injectUserManager(PinChangeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
