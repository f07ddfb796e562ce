package com.velvomex.features.splash.injection.module;

import com.velvomex.features.splash.analytics.SplashEventFactory;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class SplashEventFactoryModule implements Factory {
    /**
     * Delegates to SplashModule; the result passes through i.d before being cast.
     */
    public static SplashEventFactory provideEventFactory(SplashModule module) {
        return (SplashEventFactory) i.d(module.createEventFactory());
    }
}
