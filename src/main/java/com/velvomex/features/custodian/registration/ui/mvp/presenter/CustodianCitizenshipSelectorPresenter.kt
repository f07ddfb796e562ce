/*
 * Drives a citizenship choice screen in custodian registration. onStart resets the shared form
 * state and shows name cells plus two action cells, one for each choice. The US choice logs an
 * event and sends a minor profile update. On success the form state is set to Ready and the flow
 * step is refreshed; on failure an alert offers a retry or fails the flow. The other choice logs
 * its own event, sets the form state to Loading and refreshes the flow step with no network call.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.view.Menu
import android.view.MenuInflater
import arrow.core.Either
import com.velvomex.base.integration.service.AccountService
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory
import com.velvomex.features.custodian.registration.ui.factory.CustodianCellFactory
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipMenuView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.CitizenshipFlow
import com.velvomex.internal.models.StashAccount2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.mvp.PresenterArgs
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class CustodianCitizenshipSelectorPresenter @Inject constructor(
    private val flow: CitizenshipFlow,
    private val flowStateModel: CitizenshipFormState,
    private val cellFactory: CustodianCellFactory,
    private val accountService: AccountService,
    private val accountsManager: InvestAccountsStore,
    private val paramBuilderFactory: CustodianAddressFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val alertModelFactory: AlertModelFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val viewUtils: ViewUtils
) : CitizenshipMenuView {

    /**
     * Holds the running profile update subscription. It is passed into each new subscription and
     * disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    private val presenterState = DelegateHolder()
    /**
     * The view is read through this delegate, which is backed by presenterState. onStop resets
     * that holder, and initialize is where the view gets set.
     */
    private val viewDelegate = LateInitProperty<CitizenshipScreenView>(presenterState)

    internal var view: CitizenshipScreenView by viewDelegate

    override fun initialize(presenterArgs: PresenterArgs) {
        // The args are cast directly, so a non-CitizenshipScreenView argument throws a
        // ClassCastException.
        this.view = presenterArgs as CitizenshipScreenView
    }

    override fun onStart() {
        resetFlowState()
        // The cells go in this order: name cells, the action for the US path, a divider, then the
        // action for the other path.
        val items: MutableList<Cell<*>> = ArrayList()
        items.addAll(cellFactory.createNameCells(citizenshipCode))
        items.add(
            cellFactory.createCancelAction { onUsaCitizenshipClick() }
        )
        items.add(cellFactory.createDividerCell())
        items.add(
            cellFactory.createSubmitAction { onOtherCitizenshipClick() }
        )
        view.showItems(items)
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(NavigationIcon.BACK))
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Tracks the US citizen choice, then updates the profile.
     *
     * Initiated by the user
     */
    internal fun onUsaCitizenshipClick() {
        mixpanelLogger.trackEventWithProperties(
            "CustodialCitizenship",
            mapOf("CitizenshipType" to "Citizen")
        )
        updateProfile()
    }

    /**
     * Tracks the other citizenship choice and moves the flow on.
     *
     * Initiated by the user
     */
    internal fun onOtherCitizenshipClick() {
        mixpanelLogger.trackEventWithProperties(
            "CustodialCitizenship",
            mapOf("CitizenshipType" to "Other")
        )
        // The state is written before refreshStep, so the refreshed step runs with Loading already
        // set.
        flowStateModel.contractView = CitizenshipScreenState.Loading
        flow.refreshStep()
    }

    override fun dismiss() {
        view.onNextClicked()
    }

    /**
     * In this file it is reached from onUpdateResponse after a successful US update. It sets Ready
     * and then refreshes the step.
     */
    internal fun onNonCitizenClick() {
        flowStateModel.contractView = CitizenshipScreenState.Ready
        flow.refreshStep()
    }

    /**
     * The account in Right is not used further. The errors in Left feed the retry alert.
     */
    internal fun onUpdateResponse(response: Either<List<ErrorDetail>, StashAccount2>) {
        when (response) {
            is Either.Right -> onNonCitizenClick()
            is Either.Left -> onUpdateResponseFailure(response.value)
        }
    }

    /**
     * Shows an alert that retries the update or ends the flow.
     */
    internal fun onUpdateResponseFailure(errors: List<ErrorDetail>) {
        // Retry calls updateProfile again with the current accountId. Cancel ends the flow with a
        // fixed failure message.
        val model: AlertModel = alertModelFactory.errorsRetryAlert(
            errors,
            ::updateProfile
        ) { flow.onFlowFailed("Custodian Citizenship retry canceled") }
        view.showAlert(model)
    }

    /**
     * Computed once, on its first read in onStart. It holds the first name of the account matching
     * accountId, or an empty string when the account, its identity or its first name is missing.
     * Later changes to accountId do not change it.
     */
    internal val citizenshipCode: String by lazy {
        val accountId = flowStateModel.accountId
        val account = accountsManager.findAccountById(accountId)
        account?.identity?.firstName ?: ""
    }

    fun resetFlowState() {
        flowStateModel.reset()
    }

    /**
     * Sends the update call with the US citizenship info.
     *
     * Initiated by the user
     */
    internal fun updateProfile() {
        val accountId = flowStateModel.accountId
        val citizenshipInfo = paramBuilderFactory.makeForUsaCitizen()
        // The previous disposable, the request and the progress view are passed in together. The
        // returned subscription replaces the field, and onUpdateResponse gets the result.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            accountService.updateMinorProfile(accountId, citizenshipInfo),
            ::onUpdateResponse,
            view
        )
    }

    override fun onStop(): Unit = presenterState.reset()
    override fun inflateMenu(menu: Menu, inflater: MenuInflater): Unit = view.createOptionsMenu(
        menu,
        inflater
    )
}
