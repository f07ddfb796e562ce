/*
 * Checks whether the first checking account is eligible, then sends the user on through the flow
 * based on the result. onStart sets the toolbar and calls loadMrdcEligibility, which asks
 * checkingService for the status. The response comes back to onMrdcEligibilityResponse. A Left
 * list of errors shows a retry alert, and a Right status goes to handleEligibilityStatus, which
 * picks the flow exit or an alert. attachView must set the view before onStart, because every step
 * reads view through a delegate that onStop resets.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.MrdcEligibilityStatusType
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositSummaryView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.PrerequisitesFlow
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.mvp.BasePresenter
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.extension.exhaustive
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class PrerequisitesPresenter : BasePresenter {

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var flow: PrerequisitesFlow

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var accountManager: CheckingAccountStore

    @Inject
    lateinit var checkingService: CheckingService

    /**
     * Handle of the eligibility request in flight. Each load passes the old handle to
     * subscribeOnce and stores the one it returns, and onStop and onDestroy dispose and clear it.
     */
    private var loadDisposable: Disposable? = null

    private val disposables = DelegateHolder()
    /**
     * The view delegate is tied to disposables, so disposables.reset() in onStop also resets the
     * view reference.
     */
    private val viewDelegate = LateInitProperty<DepositSummaryView>(disposables)

    var view: DepositSummaryView by viewDelegate

    private fun onUnknownStatusType() {
        // Shown for an UNKNOWN status. The positive button leaves through onPrerequisitesFailed.
        // view::onDone is a bound reference, so it keeps the view that was attached when this
        // alert was built.
        val model = alertModelFactory.confirmAlert(
            title = StringResources.ALERT_TITLE,
            message = StringIds.UNKNOWN_STATUS_MESSAGE,
            positive = StringResources.ALERT_POSITIVE_BUTTON,
            negative = StringIds.UNKNOWN_STATUS_NEGATIVE_BUTTON,
            positiveListener = flow::onPrerequisitesFailed,
            negativeListener = view::onDone
        )
        view.showAlert(model)
    }

    fun attachView(view: DepositSummaryView) {
        this.view = view
    }

    override fun onDestroy() {
        // Unlike onStop, this leaves disposables and the view delegate untouched.
        loadDisposable?.dispose()
        loadDisposable = null
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
        loadMrdcEligibility()
    }

    internal fun loadMrdcEligibility() {
        // The dialog is hidden before each request, because this method also runs as the retry
        // action of the error alert.
        view.hideDialog()

        // getFirstAccount()!! throws if there is no account. The result is delivered to
        // onMrdcEligibilityResponse.
        loadDisposable = viewUtils.subscribeOnce(
            loadDisposable,
            checkingService.getMrdcEligibility(accountManager.getFirstAccount()!!.checkingAccountId),
            this::onMrdcEligibilityResponse
        )
    }

    internal fun notifyPrerequisitesFailure() {
        flow.onPrerequisitesFailed()
    }

    fun onMrdcEligibilityFailure(errors: List<ErrorDetail>) {
        // The first lambda retries the whole load, and the second gives up through
        // notifyPrerequisitesFailure.
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            { loadMrdcEligibility() },
            { notifyPrerequisitesFailure() }
        )
        view.showAlert(model)
    }

    internal fun onMrdcEligibilityResponse(response: Either<List<ErrorDetail>, MrdcEligibilityStatusType>) {
        // The view is refreshed for both outcomes before branching.
        view.refresh()
        when (response) {
            is Either.Left -> onMrdcEligibilityFailure(response.value)
            is Either.Right -> handleEligibilityStatus(response.value)
        }
    }

    fun handleEligibilityStatus(status: MrdcEligibilityStatusType) {
        // Each status maps to one outcome: ELIGIBLE goes to onPrerequisitesMet, INELIGIBLE goes to
        // onConfirmed, and UNKNOWN asks the user through an alert.
        when (status) {
            MrdcEligibilityStatusType.ELIGIBLE -> flow.onPrerequisitesMet()
            MrdcEligibilityStatusType.INELIGIBLE -> flow.onConfirmed()
            MrdcEligibilityStatusType.UNKNOWN -> onUnknownStatusType()
        }.exhaustive
    }

    override fun onStop() {
        // The pending load is disposed and the view delegate is reset here; onStart loads again.
        loadDisposable?.dispose()
        loadDisposable = null
        disposables.reset()
    }
}
