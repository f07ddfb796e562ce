/*
 * Dagger module that binds OnboardingCallback to StepPublisher. Code that asks for the callback
 * gets the publisher Dagger supplies.
 */
package com.velvomex.features.checking.onboarding.injection.module

import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingCallback
import com.velvomex.features.checking.onboarding.ui.mvp.publisher.StepPublisher
import dagger.Module
import dagger.Provides

@Module
class OnboardingPublisherModule {
    @Provides
    fun providePublisher(publisher: StepPublisher): OnboardingCallback = publisher
}
