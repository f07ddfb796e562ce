/*
 * Supplies the ReferralEventFactory returned by ReferralFlowModule.provideReferralEventFactory; a
 * null from the module throws here rather than being injected.
 */
package com.velvomex.referral.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReferralEventProvider implements Factory<ReferralEventFactory> {
    public static ReferralEventFactory provideReferralEventFactory(ReferralFlowModule referralFlowModule) {
        return Preconditions.checkNotNullFromProvides(referralFlowModule.provideReferralEventFactory());
    }
}
