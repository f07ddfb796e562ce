/*
 * Dagger module that binds each address view contract to a presenter implementing it, so injecting
 * the contract gives that presenter.
 */
package com.velvomex.features.checking.address.injection.module

import com.velvomex.features.checking.address.ui.mvp.presenter.AddressPickerPresenter
import com.velvomex.features.checking.address.ui.mvp.presenter.HomeAddressMapPresenter
import com.velvomex.features.checking.address.ui.mvp.presenter.ManualAddressPresenter
import com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView
import com.velvomex.flows.address.ui.mvp.contract.AddressEntryView
import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView
import dagger.Module
import dagger.Provides

@Module
class AddressPresenterModule {
    /**
     * Any request for AddressEntryView receives the ManualAddressPresenter instance that Dagger
     * supplies; the two providers below work the same way.
     */
    @Provides
    fun provideAddressView(presenter: ManualAddressPresenter): AddressEntryView = presenter

    @Provides
    fun provideAddressEditView(
        presenter: HomeAddressMapPresenter
    ): AddressConfirmView = presenter

    @Provides
    fun provideAddressSelectView(
        presenter: AddressPickerPresenter
    ): AddressSearchView = presenter
}
