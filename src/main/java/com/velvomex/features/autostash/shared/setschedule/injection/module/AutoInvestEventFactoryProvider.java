/*
 * Static entry point that hands SetScheduleModule's AutoInvestSetScheduleEventFactory to Dagger
 * and rejects a null result.
 */
package com.velvomex.features.autostash.shared.setschedule.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AutoInvestSetScheduleEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutoInvestEventFactoryProvider implements Factory<AutoInvestSetScheduleEventFactory> {

    public static AutoInvestSetScheduleEventFactory provideAutoInvestSetScheduleEventFactory(
            SetScheduleModule instance) {
        // A fresh factory comes back on each call because the module creates one per call; a null
        // return fails with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createAutoInvestSetScheduleEventFactory());
    }
}
