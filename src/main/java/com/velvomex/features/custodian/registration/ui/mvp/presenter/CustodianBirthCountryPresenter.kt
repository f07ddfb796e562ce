/*
 * Drives the custodian birth-country step of a citizenship flow by rendering a header and a
 * tappable country list into a CountryView. A tap sends an identity update for the flow's account.
 * Success moves the flow to its next step, while an error list shows an alert whose primary action
 * resubmits the same country and whose cancel ends the flow. The view is held through a
 * ViewDelegate backed by a ViewStore that onDestroy clears, and the one request Disposable is
 * handed to executeRequest and disposed in onStop.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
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
import com.velvomex.internal.models.ErrorModel
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import io.reactivex.disposables.Disposable

internal class CustodianBirthCountryPresenter(
    private val flowStateModel : CitizenshipFlowState,
    private val flow: CitizenshipFlow,
    private val cellFactory: CitizenshipCellLegacyFactory,
    private val accountService: AccountService,
    private val accountsManager: StashAccountsManager,
    private val identityBuilderFactory: IdentityBuilderFactory,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils
) : CountryPresenterContract {

    private val viewStore = ViewStore()
    private val viewDelegate = ViewDelegate<CountryView>(viewStore)
    internal var view: CountryView by viewDelegate

    private var disposable: Disposable? = null

    /**
     * This resolves to the account user's first name, or an empty string when the account, user or
     * name is missing; being lazy, it is read once on the first header build.
     */
    val birthCountryName by lazy {
        accountsManager.getAccount(flowStateModel.accountId)
            ?.user
            ?.firstName
            ?: ""
    }

    override fun onDestroy() {
        viewStore.clear()
    }

    override fun onStop() {
        // Nulling the field after disposing means the next submitBirthCountry passes no stale
        // handle to executeRequest.
        disposable?.dispose()
        disposable = null
    }

    override fun bindView(view: CountryView) {
        this.view = view
    }

    /**
     * Resets the title and rebuilds the whole cell list from the factory instead of showing a
     * separate error state.
     */
    override fun showError() {
        view.setTitle(CustodianStringIds.birthCountryScreenTitle)
        initAndBindCells()
    }

    override fun showProgress() {
        view.showProgress()
    }

    fun initAndBindCells() {
        val cellModels = mutableListOf<CellItem>()
        cellModels.addAll(
            cellFactory.createHeaderCells(
                headerText = resources.getString(CustodianStringIds.birthCountryTitle, birthCountryName)
            )
        )
        // This is recorded before the countries are appended, so it points at the last header
        // cell; with the non-empty description the header block has five cells, which gives 4.
        view.setLastHeaderIndex(cellModels.lastIndex)
        cellModels.addAll(
            cellFactory.createCountryCells(onCountryClickListener = ::submitBirthCountry)
        )
        view.setCells(cellModels)
    }

    internal fun submitBirthCountry(countryName: String) {
        // The previous disposable goes into executeRequest and the returned one replaces it, and
        // countryName is captured so a failure can retry the same choice.
        disposable = viewUtils.executeRequest(disposable,
            accountService.updateIdentity(
                accountId = flowStateModel.accountId,
                identityData = identityBuilderFactory.makeForBirthCountry(countryName)
            ),
            { handleResponse(it, countryName) },
            view
        )
    }

    fun handleResponse(
        response: Either<List<ErrorModel>, Account>,
        countryName: String,
    ) {
        // Right carries the updated account, which is ignored here, and Left carries the error
        // list used to build the alert.
        when (response) {
            is Either.Right -> {
                navigateNext()
            }
            is Either.Left -> {
                onUpdateResponseFailure(response.value, countryName)
            }
        }
    }

    fun onUpdateResponseFailure(
        errors: List<ErrorModel>,
        countryName: String,
    ) {
        // Retry reuses the captured countryName, so the user does not have to pick again, while
        // cancel ends the flow with a fixed message.
        val alertModel = alertModelFactory.createErrorAlert(
            errors = errors,
            onPrimaryAction = { submitBirthCountry(countryName) },
            onCancel = { flow.cancelFlow(cancelMessage = "Custodian Birth Country retry canceled") },
        )
        view.showAlert(alertModel)
    }

    fun navigateNext() {
        flow.goToNextStep()
    }
}
