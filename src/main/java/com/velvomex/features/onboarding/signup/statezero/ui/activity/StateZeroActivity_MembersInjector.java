/*
 * Static setters that assign an OnboardingNavigator, an AppRouter and a DestinationRegistry to
 * fields of a StateZeroActivity. Each setter writes its argument directly into the instance.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.activity;

import com.velvomex.router.AppRouter;
import com.velvomex.router.onboarding.OnboardingNavigator;
import com.velvomex.router.util.DestinationRegistry;

import dagger.MembersInjector;

/**
 * Static helpers that set the injected fields of {@link StateZeroActivity}.
 */
public abstract class StateZeroActivity_MembersInjector implements MembersInjector<StateZeroActivity> {

    public static void injectOnboardingRouter(StateZeroActivity instance, OnboardingNavigator onboardingRouter) { instance.onboardingRouter = onboardingRouter; }

    public static void injectRouter(StateZeroActivity instance, AppRouter router) { instance.router = router; }

    /**
     * The DestinationRegistry argument is stored in the field webViewModels.
     */
    public static void injectRouterHelper(StateZeroActivity instance, DestinationRegistry routerHelper) { instance.webViewModels = routerHelper; }
}
