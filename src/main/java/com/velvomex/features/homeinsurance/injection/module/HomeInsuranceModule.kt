/*
 * Dagger module that hands home insurance screens their presenters through contract interfaces
 * rather than concrete classes, and supplies the analytics event factory. Each binding takes a
 * presenter that Dagger already knows how to obtain and returns it typed as the contract, so
 * consumers see only the contract's methods. One flow presenter class stands behind three attach
 * contracts, while the purchase, selection and summary contracts are each bound from more than one
 * presenter class.
 */
package com.velvomex.features.homeinsurance.injection.module

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceDocumentAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePurchaseContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceQuoteAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceRetryContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionPresenterContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSummaryContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRegistrationFlowPresenter
import com.velvomex.features.homeinsurance.ui.mvp.presenter.CelebrationPresenter
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceDelegatingPresenter
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceEditFieldsPresenter
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceEditFieldsPresenter2
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsurancePagePresenter
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceRegistrationPresenter
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceSwitchFieldsPresenter
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceSwitchFieldsPresenter2
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceValuePropPresenter
import com.velvomex.features.homeinsurance.ui.mvp.presenter.PageFieldsPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetPresenter
import com.velvomex.mobile.shared.analytics.braze.homeinsurance.HomeInsuranceEventFactory
import dagger.Module
import dagger.Provides

@Module
internal class HomeInsuranceModule {

    /**
     * Carries no scope annotation, so Dagger calls this method and creates a new
     * HomeInsuranceEventFactory for each injection point that asks for one.
     */
    @Provides
    fun provideHomeInsuranceEventFactory(): HomeInsuranceEventFactory {
        return HomeInsuranceEventFactory()
    }

    /**
     * The review and confirmation bindings below also take HomeInsuranceRegistrationFlowPresenter,
     * so one class serves all three attach contracts. Whether they share one instance depends on
     * how that presenter class is scoped.
     */
    @Provides
    fun provideQuestionFlowContract(
        listener: HomeInsuranceRegistrationFlowPresenter,
    ): HomeInsuranceEditAttachContract = listener

    /**
     * The plain attach contract comes from the registration presenter, not from the flow presenter
     * used by the other attach contracts.
     */
    @Provides
    fun providePostalCodeContract(
        listener: HomeInsuranceRegistrationPresenter,
    ): HomeInsuranceAttachContract = listener

    @Provides
    fun provideReviewFlowContract(
        listener: HomeInsuranceRegistrationFlowPresenter,
    ): HomeInsuranceQuoteAttachContract = listener

    @Provides
    fun provideConfirmationFlowContract(
        listener: HomeInsuranceRegistrationFlowPresenter,
    ): HomeInsuranceDocumentAttachContract = listener

    /**
     * The retry contract is backed by the celebration presenter, so callers see only the retry
     * contract's methods.
     */
    @Provides
    fun provideAnswerContract(
        presenter: CelebrationPresenter,
    ): HomeInsuranceRetryContract {
        return presenter
    }

    /**
     * Binds the first edit-fields presenter to the purchase contract.
     */
    @Provides
    fun provideQuestionnaireContract(
        presenter: HomeInsuranceEditFieldsPresenter,
    ): HomeInsurancePurchaseContract {
        return presenter
    }

    /**
     * Returns the same contract type as the binding above, this time backed by the second
     * edit-fields presenter.
     */
    @Provides
    fun provideQuestionnaireStepContract(
        presenter: HomeInsuranceEditFieldsPresenter2,
    ): HomeInsurancePurchaseContract {
        return presenter
    }

    /**
     * The first of three bindings for the selection contract, here backed by the page-fields
     * presenter.
     */
    @Provides
    fun provideRequestStatusContract(
        presenter: PageFieldsPresenter,
    ): HomeInsuranceSelectionPresenterContract {
        return presenter
    }

    /**
     * The selection contract again, backed by the page presenter.
     */
    @Provides
    fun provideRequestStatusRetryContract(
        presenter: HomeInsurancePagePresenter,
    ): HomeInsuranceSelectionPresenterContract {
        return presenter
    }

    /**
     * The third selection contract binding, backed by the delegating presenter.
     */
    @Provides
    fun provideRequestStatusPollContract(
        presenter: HomeInsuranceDelegatingPresenter,
    ): HomeInsuranceSelectionPresenterContract {
        return presenter
    }

    /**
     * The summary contract backed by the first switch-fields presenter. The next binding uses the
     * second one.
     */
    @Provides
    fun provideProgressContract(
        presenter: HomeInsuranceSwitchFieldsPresenter,
    ): HomeInsuranceSummaryContract {
        return presenter
    }

    @Provides
    fun provideProgressViewContract(
        presenter: HomeInsuranceSwitchFieldsPresenter2,
    ): HomeInsuranceSummaryContract = presenter

    /**
     * The value-prop sheet contract belongs to the valueprop feature, and here the home insurance
     * presenter implements it.
     */
    @Provides
    fun provideValuePropContract(
        presenter: HomeInsuranceValuePropPresenter,
    ): ValuePropSheetPresenter = presenter
}
