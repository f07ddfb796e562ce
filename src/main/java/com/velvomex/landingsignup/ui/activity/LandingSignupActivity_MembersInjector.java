/*
 * Fills in the fields of a LandingSignupActivity after construction, one static setter per
 * dependency. Each setter is a direct assignment with no null check. Several field names differ
 * from the parameter or method names.
 */
package com.velvomex.landingsignup.ui.activity;

import com.velvomex.crash.logging.CrashReporter;
import com.velvomex.features.onboarding.signup.main.factory.OnboardingFlowTypeFactory;
import com.velvomex.landingsignup.ui.mvp.presenter.LandingSignupActivityPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.toolbar.ToolbarLifecycleObserver;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

public abstract class LandingSignupActivity_MembersInjector implements MembersInjector {
  /**
   * The AlertDisplayer is stored in alertUtils.
   */
  public static void injectAlertDialog(LandingSignupActivity instance, AlertDisplayer alertDialog) {
    instance.alertUtils = alertDialog;
  }

  /**
   * A CrashReporter, not a CrashLogger type, is stored in crashLogger.
   */
  public static void injectCrashLogger(LandingSignupActivity instance, CrashReporter crashLogger) {
    instance.crashLogger = crashLogger;
  }

  /**
   * The InlineProgressController is stored in loaderView.
   */
  public static void injectProgressDialog(LandingSignupActivity instance,
      InlineProgressController loaderView) {
    instance.loaderView = loaderView;
  }

  public static void injectSignupFactory(LandingSignupActivity instance,
      OnboardingFlowTypeFactory onboardingFlowTypeFactory) {
    instance.onboardingFlowTypeFactory = onboardingFlowTypeFactory;
  }

  public static void injectPresenter(LandingSignupActivity instance,
      LandingSignupActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LandingSignupActivity instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * The ToolbarLifecycleObserver is stored in toolbarBinder.
   */
  public static void injectToolbar(LandingSignupActivity instance,
      ToolbarLifecycleObserver toolbarBinder) {
    instance.toolbarBinder = toolbarBinder;
  }
}
