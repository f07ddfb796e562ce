/*
 * Declares the hook SplashBaseActivity calls to inject a SplashActivity.
 */
package com.velvomex.features.splash.ui.activity;

public interface SplashActivityInjector {

    void injectSplashActivity(SplashActivity splashActivity);
}
