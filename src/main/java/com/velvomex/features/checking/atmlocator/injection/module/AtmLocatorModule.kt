/*
 * Exposes three concrete objects under the contract types that other code asks for, and each
 * method returns its argument unchanged.
 */
package com.velvomex.features.checking.atmlocator.injection.module

import com.velvomex.features.checking.atmlocator.ui.mvp.FlowResultRelay
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorPresenterBinder
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocatorValuePropPresenter
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.LocationDeniedValuePropPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter

class AtmLocatorModule {

    fun provideAtmLocatorContract(
        publisher: FlowResultRelay
    ): AtmLocatorPresenterBinder {
        // The relay itself serves as the ATM locator binder, so both types refer to the same
        // instance.
        return publisher
    }

    fun provideValuePropContract(
        presenter: AtmLocatorValuePropPresenter
    ): ValuePropScrollPresenter {
        // Nothing is wrapped, so any state kept in the presenter is also seen through the
        // ValuePropScrollPresenter type.
        return presenter
    }

    fun provideLocationDeniedValuePropContract(
        presenter: LocationDeniedValuePropPresenter
    ): ValuePropFragmentPresenter {
        return presenter
    }
}
