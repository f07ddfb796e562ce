/*
 * Creates the analytics event factories for the plastic feature; each provide method returns a new
 * instance per call, with no caching or shared state.
 */
package com.velvomex.features.plastic.injection.module;

import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.PlasticEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.plastic.AddPlasticEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.plastic.EditPlasticEventFactory;

public final class AnalyticsEventModule {

    public final AddPlasticEventFactory provideAddPlasticEventFactory() {
        return new AddPlasticEventFactory();
    }

    public final EditPlasticEventFactory provideEditPlasticEventFactory() {
        return new EditPlasticEventFactory();
    }

    public final PlasticEventFactory provideFirebasePlasticEventFactory() {
        return new PlasticEventFactory();
    }

    /**
     * Two different classes are named PlasticEventFactory; the Firebase one is imported, so this
     * one is written with its full package.
     */
    public final com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventFactory provideMixpanelOnboardingPlasticEventFactory() {
        return new com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventFactory();
    }
}
