/*
 * Dagger module that binds OnboardingResultListener to CardOrderActivityPresenter. Any injection
 * of the listener receives whichever presenter instance Dagger supplies.
 */
package com.velvomex.features.checking.onboarding.injection.module

import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingResultListener
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.CardOrderActivityPresenter
import dagger.Module
import dagger.Provides

@Module
class OnboardingPresenterModule {
    @Provides
    fun providePresenter(presenter: CardOrderActivityPresenter): OnboardingResultListener = presenter
}
