package com.velvomex.features.invest.signup.smart.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static factory for the CreateRoboAccountEventFactory.
 */
public abstract class CreateRoboAccountEventFactoryProvider implements Factory {

    /**
     * Provides the event factory from the module; the result must not be null.
     */
    public static CreateRoboAccountEventFactory provideEventFactory(
            CreateRoboAccountEventModule module) {
        // The module builds a fresh factory on each call, so callers never share an instance
        // unless they keep one themselves.
        return Preconditions.checkNotNullFromProvides(module.createEventFactory());
    }
}
