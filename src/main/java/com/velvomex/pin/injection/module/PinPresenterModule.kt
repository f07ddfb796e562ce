package com.velvomex.pin.injection.module

import com.velvomex.pin.ui.mvp.contract.Dismissable
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.presenter.PinCreateConfirmPresenter
import com.velvomex.pin.ui.mvp.presenter.PinCreatePresenter
import dagger.Provides

/**
 * Provides presenters for the PIN feature.
 */
class PinPresenterModule {

    /**
     * Provide the presenter for [PinCreateContract]
     *
     * @param presenter A PIN create implementation of [PinCreateContract.Presenter].
     */
    @Provides
    fun providePinCreateContractPresenter(presenter: PinCreatePresenter): PinCreateContract.Presenter {
        // Exposes the injected PinCreatePresenter under the contract interface, so callers depend
        // only on PinCreateContract.Presenter.
        return presenter
    }

    /**
     * Provide the presenter for [Dismissable]
     *
     * @param presenter A PIN confirm implementation of [Dismissable].
     */
    @Provides
    fun providePinConfirmContractPresenter(presenter: PinCreateConfirmPresenter): Dismissable {
        // The confirm presenter is bound only as Dismissable; other confirm behaviour needs the
        // concrete type.
        return presenter
    }
}
