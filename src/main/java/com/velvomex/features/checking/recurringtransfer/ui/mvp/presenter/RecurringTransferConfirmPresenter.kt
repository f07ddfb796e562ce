/*
 * Drives the confirmation screen of the recurring-transfer flow: it shows the confirmation held in
 * the shared flow model and, on the call to action, submits it to the checking service. onStart
 * declines the flow when no confirmation is present; otherwise it tracks the screen view, builds
 * the toolbar, sets the CTA and shows the confirmation cells. A CTA click logs an analytics event
 * and subscribes to a create or update request. Success continues the flow, while errors either
 * return to the flow or show an alert. The view must be attached before onStart, and the single
 * disposable is disposed in onDestroy.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferConfirmationCells
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferTextView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.RecurringTransferFlowModel
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.Single
import javax.inject.Inject

/**
 * Responsible for creating or updating recurring transfers
 */
internal class RecurringTransferConfirmPresenter : BasePresenter {

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var cellFactory: RecurringTransferConfirmationCells

    @Inject
    lateinit var checkingService: CheckingService

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var accountManager: CheckingAccountStore

    @Inject
    lateinit var flow: RecurringTransferFlowPresenter

    @Inject
    lateinit var flowModel: RecurringTransferFlowModel

    @Inject
    lateinit var errorUtils: ErrorClassifier

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var eventFactory: RecurringTransferEventFactory

    private var disposable: io.reactivex.disposables.Disposable? = null

    private val lifecycle = DelegateHolder()

    var view: RecurringTransferTextView by LateInitProperty(lifecycle)

    fun attachView(view: RecurringTransferTextView) {
        this.view = view
    }

    /**
     * Validation and exceptional errors hand control back to the flow;
     * any other error shows an alert that retries the request.
     */
    fun onScheduleRecurringTransferError(errors: List<ErrorDetail>) {
        // For example, errors holding one validation error and one generic error make
        // hasValidation true, so the flow takes over and no alert is shown; an empty list makes
        // both flags false and still reaches the alert.
        val hasValidation = errors.any { errorUtils.isValidation(it) }
        val hasExceptionalError = errors.any { errorUtils.isExceptionalBehavior(it) }

        if (hasExceptionalError || hasValidation) {
            flow.onSubmitClicked()
        } else {
            val error = alertModelFactory.errorsAlert(
                errors = errors,
                okListener = ::requestScheduleRecurringTransfer
            )
            view.showAlert(error)
        }
    }

    internal fun onScheduleRecurringTransferResponse(response: Either<List<ErrorDetail>, Unit>) {
        // Right carries Unit, so success holds no data and only advances the flow through
        // onContinueClicked.
        when (response) {
            is Either.Right -> onScheduleSuccess()
            is Either.Left -> onScheduleRecurringTransferError(response.value)
        }
    }


    fun onScheduleSuccess() {
        flow.onContinueClicked()
    }


    /**
     * The analytics event is logged before the request, so each click is counted even when the
     * request later fails.
     */
    internal fun onCtaClick() {
        trackCtaClick()
        requestScheduleRecurringTransfer()
    }

    internal fun requestScheduleRecurringTransfer() {
        // Passing the old disposable in and keeping the returned one leaves one live reference
        // across retries, which onDestroy disposes.
        disposable = viewUtils.subscribeWithProgress(
            disposable = disposable,
            single = createScheduleRequest(),
            onComplete = ::onScheduleRecurringTransferResponse,
            view = view,
        )
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.confirmScreenEvent()
        )
    }

    fun trackCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.confirmCtaEvent()
        )
    }

    /**
     * Creates a recurring transfer, or updates the existing one when the flow already holds one.
     */
    fun createScheduleRequest(): Single<Either<List<ErrorDetail>, Unit>> {
        // Relies on onStart having declined the flow when no confirmation exists; called without
        // one, the !! throws.
        val recurringTransferConfirmation = flowModel.recurringTransferConfirmation!!
        val existingRecurringTransfer = flowModel.recurringTransfer

        // Only the presence of a stored transfer picks update over create; both calls send the
        // same account, amount, frequency and start date, taken from the confirmation and not from
        // the existing transfer.
        return if (existingRecurringTransfer != null) {
            checkingService.updateRecurringTransfer(
                accountId = accountManager.getFirstAccount()!!.checkingAccountId,
                amount = recurringTransferConfirmation.amount,
                frequency = recurringTransferConfirmation.frequency,
                startDate = recurringTransferConfirmation.startDate,
            )
        } else {
            checkingService.createRecurringTransfer(
                accountId = accountManager.getFirstAccount()!!.checkingAccountId,
                amount = recurringTransferConfirmation.amount,
                frequency = recurringTransferConfirmation.frequency,
                startDate = recurringTransferConfirmation.startDate,
            )
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        // Without a confirmation nothing else on the screen can be built, so the flow is declined
        // and setup stops here.
        if (flowModel.recurringTransferConfirmation == null) {
            flow.onDeclined()
            return
        }

        trackScreenView()
        setupToolbar()
        initCtaAndDisclosure()

        showConfirmationCells()
    }

    /**
     * Responsible for initializing the view's CTA and clearing its disclosure.
     */
    fun initCtaAndDisclosure() {
        view.onAction(StringIds.confirmCtaLabel, ::onCtaClick)
        view.showMessage(null)
    }

    /**
     * Code responsible for initializing the toolbar properly
     */
    fun setupToolbar() {
        val title = RecurringTransferStringIds.confirmToolbarTitle
        val appbar = toolbarBinderFactory.makeAnimatedAppBar(title)
        view.onEvent(appbar)
    }

    /**
     * Shows the confirmation cells to the view
     */
    fun showConfirmationCells() {
        // Relies on the same onStart null check as createScheduleRequest.
        val recurringTransferConfirmation = flowModel.recurringTransferConfirmation!!
        val confirmationCells = cellFactory.createConfirmationCells(recurringTransferConfirmation)
        view.showItems(confirmationCells)
    }

    /**
     * Resets the DelegateHolder that backs the view property.
     */
    override fun onStop() {
        lifecycle.reset()
    }
}
