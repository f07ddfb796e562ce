/*
 * Dagger module binding the retirement question contracts: the view contract resolves to
 * RetirementQuestionPresenter and BooleanListener to FlagPublisher, with each provider returning
 * the injected argument as is.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module

import com.velvomex.features.onboarding.signup.platformtiers.publisher.FlagPublisher
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BooleanListener
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.RetirementQuestionView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.RetirementQuestionPresenter
import dagger.Module
import dagger.Provides

@Module
class RetirementQuestionContractModule {

    @Provides
    fun provideRetirementQuestionContract(
        presenter: RetirementQuestionPresenter,
    ): RetirementQuestionView = presenter

    @Provides
    fun provideRetirementPublisherContract(publisher: FlagPublisher): BooleanListener = publisher
}
