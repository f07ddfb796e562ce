/*
 * Static field setters for PinCreateConfirmActivity, each writing one dependency straight into a
 * field of the instance. They do no null checks, so a null argument is stored as given, and each
 * field stays at its prior value until its setter runs. Method names do not always match field
 * names, so check the mapping before renaming.
 */
package com.velvomex.pin.ui.activity;

import com.velvomex.pin.ui.mvp.presenter.PinCreateConfirmPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.home.HomeRouteFactory;
import com.velvomex.ui.activity.session.SessionRedirector;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.alert.AlertModelFactory;

import dagger.MembersInjector;

public abstract class PinCreateConfirmActivity_MembersInjector implements MembersInjector {


    /**
     * Performs field level injection required to construct instances
     *
     * @param instance The instance of PinCreateConfirmActivity that needs dependencies injected
     */
    public static void injectAlertHandler(
        PinCreateConfirmActivity instance,
        AlertModelFactory alertModelFactory
    ) {
        // The factory goes into alertModelFactory.
        instance.alertModelFactory = alertModelFactory;
    }

    public static void injectAlertDisplay(
        PinCreateConfirmActivity instance,
        AlertDisplayer alertDisplayer
    ) {
        // The displayer is stored in alertUtils.
        instance.alertUtils = alertDisplayer;
    }

    public static void injectHomeRouter(
        PinCreateConfirmActivity instance,
        HomeRouteFactory routeFactory
    ) {
        instance.homeRouteFactory = routeFactory;
    }

    public static void injectSessionStore(
        PinCreateConfirmActivity instance,
        SessionRedirector logoutHandler
    ) {
        // The SessionRedirector is stored in logoutHandler.
        instance.logoutHandler = logoutHandler;
    }

    public static void injectPresenter(
        PinCreateConfirmActivity instance,
        PinCreateConfirmPresenter presenter
    ) {
        // The presenter is stored as given, with no attach step.
        instance.presenter = presenter;
    }

    public static void injectNavigator(
        PinCreateConfirmActivity instance,
        AppRouter appRouter
    ) {
        // The AppRouter is stored in router.
        instance.router = appRouter;
    }

}
