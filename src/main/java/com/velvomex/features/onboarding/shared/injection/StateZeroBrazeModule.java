/*
 * Builds a new StateZeroBrazeEventFactory on each call; the module has no fields, so successive
 * results share no state.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.analytics.braze.StateZeroBrazeEventFactory;

public final class StateZeroBrazeModule {
    public final StateZeroBrazeEventFactory provideStateZeroBrazeEventFactory() {
        return new StateZeroBrazeEventFactory();
    }
}
