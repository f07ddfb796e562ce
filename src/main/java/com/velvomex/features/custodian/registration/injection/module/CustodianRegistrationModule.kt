/*
 * Dagger module that binds registration interfaces to their concrete presenters and flow, so any
 * class asking for one of these interfaces receives the implementation. Most methods just return
 * the injected argument typed as the interface, and the last two construct new objects.
 * CustodianRegistrationFlow alone backs six of the bound interfaces.
 */
package com.velvomex.features.custodian.registration.injection.module

import com.velvomex.features.custodian.clientagreeement.flow.AgreementFlowListener
import com.velvomex.features.custodian.clientagreeement.ui.mvp.contract.ClientAgreementContract
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow
import com.velvomex.features.custodian.registration.ui.mvp.flow.RegistrationModelHolder
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.FlowCompletionListener
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.StepCompleteListener
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.StepResultListener
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.SummaryFlowListener
import com.velvomex.features.custodian.registration.ui.mvp.contract.FrequencyView
import com.velvomex.features.custodian.registration.ui.mvp.contract.ResultCallback
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianCitizenshipSelectorPresenter
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianClientAgreementPresenter
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianHomeAddressPresenter
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianRegistrationPresenter
import com.velvomex.features.custodian.registration.ui.mvp.presenter.HomeAddressManualPresenter
import com.velvomex.features.custodian.registration.ui.mvp.presenter.HomeAddressMapPresenter
import com.velvomex.features.custodian.registration.ui.mvp.presenter.IntentionAmountSelectorPresenter
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipMenuView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipPrimaryActionListener
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipResultStreamProvider
import com.velvomex.features.onboarding.signup.citizenship.util.CustodianCitizenshipStepResolver
import com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView
import com.velvomex.flows.address.ui.mvp.contract.AddressEntryView
import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView
import com.velvomex.mobile.shared.analytics.mixpanel.custodial.CustodialConstants
import dagger.Module
import dagger.Provides

@Module
class CustodianRegistrationModule {

    /**
     * The manual address presenter backs the entry view, and the map presenter backs the confirm
     * view.
     */
    @Provides
    internal fun provideAddressContract(presenter: HomeAddressManualPresenter): AddressEntryView = presenter

    @Provides
    internal fun provideAddressFormContract(presenter: HomeAddressMapPresenter): AddressConfirmView = presenter

    /**
     * Citizenship actions go to the registration flow, while the selector's view contract is
     * served by its own presenter.
     */
    @Provides
    internal fun provideCitizenshipListener(listener: CustodianRegistrationFlow): CitizenshipPrimaryActionListener = listener

    @Provides
    internal fun provideCitizenshipSelectorContract(presenter: CustodianCitizenshipSelectorPresenter): CitizenshipMenuView =
        presenter

    /**
     * Consumers of ClientAgreementContract get the registration-specific agreement presenter.
     */
    @Provides
    internal fun provideClientAgreementContract(presenter: CustodianClientAgreementPresenter): ClientAgreementContract =
        presenter

    /**
     * Step results, summary events, result callbacks and step completion are all routed to the
     * registration flow.
     */
    @Provides
    internal fun provideRegistrationFlowContract(listener: CustodianRegistrationFlow): StepResultListener =
        listener

    @Provides
    internal fun provideRegistrationFlowListener(listener: CustodianRegistrationFlow): SummaryFlowListener =
        listener

    /**
     * Unlike the neighbouring flow bindings, FlowCompletionListener resolves to the registration
     * presenter rather than to CustodianRegistrationFlow.
     */
    @Provides
    fun provideRegistrationStepContract(presenter: CustodianRegistrationPresenter): FlowCompletionListener =
        presenter

    @Provides
    internal fun provideRegistrationViewContract(presenter: CustodianRegistrationFlow): ResultCallback =
        presenter

    @Provides
    internal fun provideRegistrationFlowNavigator(listener: CustodianRegistrationFlow): StepCompleteListener =
        listener

    /**
     * The home address presenter serves the search view, and the intention amount presenter serves
     * the frequency view.
     */
    @Provides
    internal fun provideAddressStepContract(presenter: CustodianHomeAddressPresenter): AddressSearchView =
        presenter

    @Provides
    internal fun provideRegistrationPresenterContract(presenter: IntentionAmountSelectorPresenter): FrequencyView =
        presenter

    /**
     * Citizenship result streams come from the step resolver.
     */
    @Provides
    fun provideCitizenshipRouter(router: CustodianCitizenshipStepResolver): CitizenshipResultStreamProvider =
        router

    /**
     * AgreementFlowListener is the type of ClientAgreementFlow.flowCompletionListener, so a
     * listener taken from this binding sends proceed to CustodianRegistrationFlow.onFlowComplete.
     */
    @Provides
    internal fun provideCustodianFlowContract(flow: CustodianRegistrationFlow): AgreementFlowListener =
        flow

    /**
     * This method has no scope annotation, so Dagger calls it on every request and each injection
     * point receives its own new RegistrationModelHolder.
     */
    @Provides
    fun provideRegistrationFlowState(): RegistrationModelHolder =
        RegistrationModelHolder()

    /**
     * This binding is also unscoped, so each injection point gets a new CustodialConstants.
     */
    @Provides
    fun provideCustodialAnalytics(): CustodialConstants = CustodialConstants()


}
