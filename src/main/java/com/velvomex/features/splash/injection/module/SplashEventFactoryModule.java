/*
 * Static provider that asks a SplashModule to create a SplashEventFactory and passes the result
 * through Dagger's not-null check, which throws if the module returns null.
 */
package com.velvomex.features.splash.injection.module;

import com.velvomex.features.splash.analytics.SplashEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SplashEventFactoryModule implements Factory {
    /**
     * Delegates to SplashModule; the result passes through Preconditions.checkNotNullFromProvides.
     */
    public static SplashEventFactory provideEventFactory(SplashModule module) {
        return Preconditions.checkNotNullFromProvides(module.createEventFactory());
    }
}
