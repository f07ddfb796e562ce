package com.velvomex.features.checking.registration.injection.module

import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationCompletionListener
import com.velvomex.features.checking.registration.ui.mvp.presenter.RegistrationFlowPresenter

/**
 * Dependency injection module for the [RegistrationCompletionListener] contract.
 */
class PresenterContractModule {

    /**
     * Provide the [RegistrationCompletionListener] contract from the [RegistrationFlowPresenter].
     *
     * @param presenter The presenter to provide as the contract interface.
     * @return The [RegistrationCompletionListener] interface.
     */
    fun providePresenterContract(presenter: RegistrationFlowPresenter): RegistrationCompletionListener = presenter
}
