/*
 * Dagger module for the trusted contact flow: it exposes OnboardingTrustedFlow under two
 * interfaces, OnboardingCompletionCallback and OnboardingQuestionCallback, and supplies a
 * TrustedContactFlowFactory.
 */
package com.velvomex.features.onboarding.signup.main.injection.module

import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingCompletionCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingQuestionCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingTrustedFlow
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.TrustedContactFlowFactory
import dagger.Module
import dagger.Provides

@Module
class TrustedContactModule {

    @Provides
    fun provideOnboardingTrustedFlowContract(flow: OnboardingTrustedFlow): OnboardingCompletionCallback {
        return flow
    }

    /**
     * This method is unscoped, so Dagger calls it and creates a new TrustedContactFlowFactory for
     * every injection point that requests one.
     */
    @Provides
    fun provideTrustedContactFlowFactory(): TrustedContactFlowFactory = TrustedContactFlowFactory()

    /**
     * If OnboardingTrustedFlow is scoped, both interfaces resolve to the same flow instance.
     */
    @Provides
    fun provideTrustedFlowContract(flow: OnboardingTrustedFlow): OnboardingQuestionCallback {
        return flow
    }
}
