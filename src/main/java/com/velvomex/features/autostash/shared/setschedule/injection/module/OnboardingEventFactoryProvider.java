/*
 * Static entry point that gives Dagger the KeysHolder built by
 * SetScheduleModule.createOnboardingEventFactory.
 */
package com.velvomex.features.autostash.shared.setschedule.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.KeysHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OnboardingEventFactoryProvider implements Factory<KeysHolder> {

    public static KeysHolder provideOnboardingEventFactory(SetScheduleModule instance) {
        // A new KeysHolder is returned on each call; a null one fails with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createOnboardingEventFactory());
    }
}
