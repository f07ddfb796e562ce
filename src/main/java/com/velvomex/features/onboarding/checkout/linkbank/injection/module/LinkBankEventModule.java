/*
 * Supplies a new OnboardingBankLinkEventFactory on every call; the module keeps no state between
 * calls.
 */
package com.velvomex.features.onboarding.checkout.linkbank.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingBankLinkEventFactory;

public final class LinkBankEventModule {
    public final OnboardingBankLinkEventFactory provideEventFactory() {
        return new OnboardingBankLinkEventFactory();
    }
}
