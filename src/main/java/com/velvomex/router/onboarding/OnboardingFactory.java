/*
 * Static factory returning a new OnboardingDeeplinkResolver on each create call.
 */
package com.velvomex.router.onboarding;

import dagger.internal.Factory;

public abstract class OnboardingFactory implements Factory
{

    public static OnboardingDeeplinkResolver create()
    {
        return new OnboardingDeeplinkResolver();
    }

}
