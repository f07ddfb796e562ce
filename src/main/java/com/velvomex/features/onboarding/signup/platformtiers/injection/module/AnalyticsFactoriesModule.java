/*
 * Module of three analytics factory builders. Each method constructs and returns a new object on
 * every call, with no caching or shared state, so any reuse depends on how the injector scopes
 * them.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.MultiClientAgreementEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AdvisoryAccountFactory;

public final class AnalyticsFactoriesModule {
    public final AdvisoryAccountFactory provideAdvisoryAccountFactory() {
        return new AdvisoryAccountFactory();
    }

    public final MultiClientAgreementEventFactory provideMultiClientAgreementFirebaseFactory() {
        return new MultiClientAgreementEventFactory();
    }

    /**
     * The return type uses the full package name because the imported Firebase factory has the
     * same simple name; this one is the Mixpanel variant.
     */
    public final com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory provideMultiClientAgreementMixpanelFactory() {
        return new com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory();
    }
}
