package com.velvomex.features.splash.injection.module;

import com.velvomex.features.splash.analytics.SplashEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SplashEventFactoryModule implements Factory {
    /**
     * Delegates to SplashModule; the result passes through Preconditions.checkNotNullFromProvides before being cast.
     */
    public static SplashEventFactory provideEventFactory(SplashModule module) {
        return (SplashEventFactory) Preconditions.checkNotNullFromProvides(module.createEventFactory());
    }
}
