/*
 * Exposes StateZeroBrazeModule.provideStateZeroBrazeEventFactory as a static method. Each call
 * yields a new StateZeroBrazeEventFactory from the module. A null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.analytics.braze.StateZeroBrazeEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StateZeroBrazeEventFactoryProvider implements Factory<StateZeroBrazeEventFactory> {
    public static StateZeroBrazeEventFactory provideStateZeroBrazeEventFactory(StateZeroBrazeModule stateZeroBrazeModule) {
        return Preconditions.checkNotNullFromProvides(stateZeroBrazeModule.provideStateZeroBrazeEventFactory());
    }
}
