/*
 * Runs the citizenship-country step for a custodian account: onStart sets the title and shows a
 * list of cells from the cell factory, seeded with the account's address country and wired to
 * submitCitizenshipCountry. A submission sends a personal-information update through
 * viewUtils.call and keeps the returned Disposable so that cancelSubmission can stop it. A Right
 * result moves the flow to its next step. A Left result shows a retry alert that either resubmits
 * the same country or cancels the flow. attach must run before onStart, because onStart,
 * submissions and alerts all read the view stored in viewStore, and onDetach clears that store.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.base.integration.service.AccountService
import com.velvomex.datamanager.account.invest.StashAccountsManager
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.factory.CitizenshipCellLegacyFactory
import com.velvomex.features.custodian.registration.ui.factory.IdentityBuilderFactory
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFlowState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CountryPresenterContract
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CountryView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.CitizenshipFlow
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.mvp.MvpView
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable

internal class CustodianCitizenshipCountryPresenter(
    private val flowStateModel: CitizenshipFlowState,
    private val flow: CitizenshipFlow,
    private val cellFactory: CitizenshipCellLegacyFactory,
    private val accountService: AccountService,
    private val accountsManager: StashAccountsManager,
    private val identityBuilderFactory: IdentityBuilderFactory,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils
) : CountryPresenterContract {

    /**
     * Holds the subscription for the update in flight. It is passed back into viewUtils.call on
     * each submission and is disposed and nulled by cancelSubmission.
     */
    private var retryDisposable: Disposable? = null

    private val viewStore = ViewStore()
    private val viewDelegate = ViewDelegate<CountryView>(viewStore)
    internal var view: CountryView by viewDelegate

    // Country from the account's address, or empty when it is not known.
    val countryName: String by lazy {
        accountsManager.lookupAccount(flowStateModel.account)?.address?.country.orEmpty()
    }


    override fun onDetach() {
        viewStore.clear()
    }

    override fun onBack() {
        view.signUpComplete()
    }

    override fun cancelSubmission() {
        retryDisposable?.dispose()
        // Clearing the field means the next submission passes null to viewUtils.call instead of a
        // subscription that is already disposed.
        retryDisposable = null
    }

    override fun onStart() {
        view.setTitleId(CustodianStringIds.CITIZEN_TITLE)
        view.setUpList(
            cellFactory.createCellsWithIntro(
                countryName,
                ::submitCitizenshipCountry
            )
        )
    }

    fun attachView(view: CountryView) {
        this.view = view
    }

    internal fun submitCitizenshipCountry(countryName: String) {
        val account = flowStateModel.account
        val personalUpdateData = identityBuilderFactory.makeForCitizenshipCountry(countryName)

        // The previous subscription goes into the call and the returned one replaces it. The
        // country name is captured so that a retry resends the same value.
        retryDisposable =
            viewUtils.call(
                retryDisposable,
                accountService.updatePersonalInformation(account, personalUpdateData),
                { response -> handleCitizenshipResult(response, countryName) },
                view
            )
    }

    /**
     * Right carries the updated account and moves the flow forward. Left carries the error list
     * and shows the retry alert.
     */
    fun handleCitizenshipResult(
        accountResult: Either<List<*>, Account>,
        countryName: String
    ) = when (accountResult) {
        is Either.Right -> {
            val account = accountResult.value

            navigateNext()
        }

        is Either.Left -> {
            showErrors(accountResult.value, countryName)
        }
    }

    fun showErrors(errors: List<*>, countryName: String) {

        val alertModel = alertModelFactory.createRetryAlertModel(
            errors,
            {
                submitCitizenshipCountry(countryName)
            },
            { flow.cancelFlow("Custodian Citizenship Country retry canceled") }
        )

        view.showAlert(alertModel)
    }

    fun navigateNext() {
        flow.nextStep()
    }

    override fun attach(mvpView: MvpView) {
        // The unchecked cast throws ClassCastException if the view passed in is not a CountryView.
        attachView(mvpView as CountryView)
    }
}
