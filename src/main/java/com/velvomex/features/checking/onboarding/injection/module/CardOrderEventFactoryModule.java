/*
 * Builds the two card order event factories, one from each analytics package; every call creates a
 * new instance, so separate calls share nothing.
 */
package com.velvomex.features.checking.onboarding.injection.module;

import com.velvomex.mobile.shared.analytics.braze.checking.UnfundedCardOrderEventFactory;

/**
 * Dagger module that supplies the Braze and Mixpanel card order event factories.
 */
public final class CardOrderEventFactoryModule {
    public final UnfundedCardOrderEventFactory createBrazeEventFactory() {
        return new UnfundedCardOrderEventFactory();
    }

    /**
     * The Mixpanel type is written out in full because its simple name clashes with the imported
     * Braze factory.
     */
    public final com.velvomex.mobile.shared.analytics.mixpanel.checking.UnfundedCardOrderEventFactory createMixpanelEventFactory() {
        return new com.velvomex.mobile.shared.analytics.mixpanel.checking.UnfundedCardOrderEventFactory();
    }
}
