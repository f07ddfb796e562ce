/*
 * Assigns each of six dependencies straight to a field of an OnboardingSignupActivity, with one
 * static method per field. The methods keep no state and need no call order. Several field names
 * differ from the method names, so go by the assignment when tracing a field.
 */
package com.velvomex.features.onboarding.signup.main.ui.activity;

import com.velvomex.router.AppRouter;
import com.velvomex.router.onboarding.OnboardingNavigator;
import com.velvomex.toolbar.ToolbarLifecycleObserver;
import com.velvomex.features.onboarding.signup.main.ui.mvp.flowview.OnboardingFlowCoordinator;
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingSignupPresenter;
import com.velvomex.ui.activity.session.SessionRedirector;

import dagger.MembersInjector;

public abstract class OnboardingSignupActivityMembersInjector implements MembersInjector<OnboardingSignupActivity> {
  /**
   * The SessionRedirector ends up in the field logoutHandler.
   */
  public static void injectSessionManager(OnboardingSignupActivity instance,
      SessionRedirector sessionManager) {
    instance.logoutHandler = sessionManager;
  }

  public static void injectFlowView(OnboardingSignupActivity instance,
      OnboardingFlowCoordinator flowView) {
    instance.onboardingGatewayFlowView = flowView;
  }

  /**
   * The OnboardingNavigator goes to onboardingRouter, while injectNavigator puts the AppRouter
   * into the field named router.
   */
  public static void injectRouter(OnboardingSignupActivity instance, OnboardingNavigator router) {
    instance.onboardingRouter = router;
  }

  public static void injectPresenter(OnboardingSignupActivity instance,
      OnboardingSignupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(OnboardingSignupActivity instance, AppRouter appRouter) {
    instance.router = appRouter;
  }

  /**
   * The ToolbarLifecycleObserver is stored in the field toolbarBinder.
   */
  public static void injectToolbar(OnboardingSignupActivity instance,
      ToolbarLifecycleObserver toolbarLifecycleObserver) {
    instance.toolbarBinder = toolbarLifecycleObserver;
  }
}
