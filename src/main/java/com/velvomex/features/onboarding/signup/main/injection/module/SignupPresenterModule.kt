/*
 * Dagger binding that satisfies requests for OnboardingResultCallback with the injected
 * OnboardingSignupPresenter. It adds no logic and only narrows the presenter to that interface.
 */
package com.velvomex.features.onboarding.signup.main.injection.module

import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingResultCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingSignupPresenter
import dagger.Module
import dagger.Provides

@Module
class SignupPresenterModule {

    @Provides
    fun provideMvpContract(
        presenter: OnboardingSignupPresenter
    ): OnboardingResultCallback {
        return presenter
    }
}
