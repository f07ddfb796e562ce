package com.velvomex.features.splash.injection.module;

import com.velvomex.features.splash.analytics.SplashEventFactory;

public final class SplashModule {

    /**
     * Provides the event factory for the Splash screen.
     *
     * @return a new event factory
     * @see SplashEventFactory
     */
    public final SplashEventFactory createEventFactory() {
        // Builds a new factory on every call; nothing here caches the instance.
        return new SplashEventFactory();
    }
}
