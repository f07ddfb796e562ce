package com.velvomex.features.checking.registration.injection.module

import com.velvomex.features.checking.registration.ui.mvp.contract.AddressSelectionListener
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationLoadListener
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationNavigationListener
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.features.checking.registration.ui.mvp.presenter.AccountCreatedValuePropPresenter
import com.velvomex.features.checking.registration.ui.mvp.presenter.AccountLockedValuePropPresenter
import com.velvomex.features.checking.registration.ui.mvp.presenter.AccountRejectedValuePropPresenter
import com.velvomex.features.checking.registration.ui.mvp.presenter.CustomerAgreementDeniedValuePropPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter
import com.velvomex.mobile.shared.analytics.braze.checking.RegistrationEventFactory

/**
 * Dependency injection module for the Registration feature.
 *
 * This module provides the contracts of the [RegistrationFlow], the value proposition
 * presenter contracts for the different account states (created, locked, rejected,
 * customer agreement denied) and the [RegistrationEventFactory].
 */
class RegistrationModule {

    /**
     * Provides the [AddressSelectionListener] contract from a [RegistrationFlow].
     *
     * @param flow The [RegistrationFlow] to provide as the contract interface.
     * @return The [AddressSelectionListener] interface.
     */
    fun provideAddressSelectionListener(flow: RegistrationFlow): AddressSelectionListener = flow

    /**
     * Provides the [RegistrationNavigationListener] contract from a [RegistrationFlow].
     *
     * @param flow The [RegistrationFlow] to provide as the contract interface.
     * @return The [RegistrationNavigationListener] interface.
     */
    fun provideRegistrationNavigationListener(flow: RegistrationFlow): RegistrationNavigationListener = flow

    /**
     * Provides the [RegistrationLoadListener] contract from a [RegistrationFlow].
     *
     * @param flow The [RegistrationFlow] to provide as the contract interface.
     * @return The [RegistrationLoadListener] interface.
     */
    fun provideRegistrationLoadListener(flow: RegistrationFlow): RegistrationLoadListener = flow

    /**
     * Provides the [ValuePropScrollPresenter] for the account created state.
     *
     * @param presenter The [AccountCreatedValuePropPresenter] to provide as the contract interface.
     * @return The [ValuePropScrollPresenter] interface.
     */
    fun provideAccountCreatedValueProp(presenter: AccountCreatedValuePropPresenter): ValuePropScrollPresenter = presenter

    /**
     * Provides the [ValuePropFragmentPresenter] for the account locked state.
     *
     * @param presenter The [AccountLockedValuePropPresenter] to provide as the contract interface.
     * @return The [ValuePropFragmentPresenter] interface.
     */
    fun provideAccountLockedValueProp(presenter: AccountLockedValuePropPresenter): ValuePropFragmentPresenter = presenter

    /**
     * Provides the [ValuePropFragmentPresenter] for the account rejected state.
     *
     * @param presenter The [AccountRejectedValuePropPresenter] to provide as the contract interface.
     * @return The [ValuePropFragmentPresenter] interface.
     */
    fun provideAccountRejectedValueProp(presenter: AccountRejectedValuePropPresenter): ValuePropFragmentPresenter = presenter

    /**
     * Provides the [ValuePropScrollPresenter] for the customer agreement denied state.
     *
     * @param presenter The [CustomerAgreementDeniedValuePropPresenter] to provide as the contract interface.
     * @return The [ValuePropScrollPresenter] interface.
     */
    fun provideCustomerAgreementDeniedValueProp(presenter: CustomerAgreementDeniedValuePropPresenter): ValuePropScrollPresenter = presenter

    /**
     * Provides a [RegistrationEventFactory].
     *
     * @return A new instance of [RegistrationEventFactory].
     */
    fun provideRegistrationEventFactory(): RegistrationEventFactory =
        RegistrationEventFactory()
}
