/*
 * Static setters that write one injected dependency each straight into a field of SplashActivity,
 * so those fields must stay reachable from this package. None of them checks its argument, so a
 * null value is stored as given.
 */
package com.velvomex.features.splash.ui.activity;

import com.velvomex.oauth.OAuthPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.home.HomeRouteFactory;
import com.velvomex.ui.activity.session.UnauthorizedHandler;
import com.velvomex.utils.AppSettings;

import dagger.MembersInjector;

public abstract class SplashActivityMembersInjector implements MembersInjector {

    /**
     * The method name speaks of device utils, but the value is an AppSettings and lands in the
     * deviceInfo field.
     */
    public static void injectDeviceUtils(SplashActivity splashActivity, AppSettings deviceInfo) {
        splashActivity.deviceInfo = deviceInfo;
    }

    public static void injectHomeRouter(SplashActivity splashActivity, HomeRouteFactory homeRouteFactory) {
        splashActivity.homeRouteFactory = homeRouteFactory;
    }

    public static void injectOauthManager(SplashActivity splashActivity, OAuthPresenter oauthManager) {
        splashActivity.oauthManager = oauthManager;
    }

    /**
     * The method name says navigator, while the AppRouter goes into the router field.
     */
    public static void injectNavigator(SplashActivity splashActivity, AppRouter router) {
        splashActivity.router = router;
    }

    public static void injectUnauthorizedHandler(SplashActivity splashActivity, UnauthorizedHandler unauthorizedHandler) {
        splashActivity.unauthorizedHandler = unauthorizedHandler;
    }
}
