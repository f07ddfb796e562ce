/*
 * Dagger binding that supplies MultiClientAgreementPresenter wherever a SelectedTiersView is
 * injected. Dagger builds the presenter, so whether the instance is shared depends on the
 * presenter's own scope.
 */
package com.velvomex.features.onboarding.signup.main.injection.module

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.SelectedTiersView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.MultiClientAgreementPresenter
import dagger.Module
import dagger.Provides

@Module
class MultiClientAgreementModule {

    @Provides
    fun provideMultiClientAgreementContract(
        presenter: MultiClientAgreementPresenter
    ): SelectedTiersView {
        return presenter
    }

}
