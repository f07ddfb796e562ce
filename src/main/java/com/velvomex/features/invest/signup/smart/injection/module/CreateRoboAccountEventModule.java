package com.velvomex.features.invest.signup.smart.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory;

/**
 * Holds no state; every factory it supplies is independent.
 */
public final class CreateRoboAccountEventModule {

    /**
     * Creates a new event factory on every call.
     */
    public final CreateRoboAccountEventFactory createEventFactory() {
        return new CreateRoboAccountEventFactory();
    }

}
