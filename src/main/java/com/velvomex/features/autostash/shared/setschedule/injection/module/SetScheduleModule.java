/*
 * Holds no state. Each method builds a new analytics object per call, and the two static providers
 * in this package wrap these calls.
 */
package com.velvomex.features.autostash.shared.setschedule.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AutoInvestSetScheduleEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.KeysHolder;

public final class SetScheduleModule {

    /**
     * Despite the method name, this returns a KeysHolder.
     */
    public final KeysHolder createOnboardingEventFactory() {
        return new KeysHolder();
    }


    public final AutoInvestSetScheduleEventFactory createAutoInvestSetScheduleEventFactory() {
        return new AutoInvestSetScheduleEventFactory();
    }
}
