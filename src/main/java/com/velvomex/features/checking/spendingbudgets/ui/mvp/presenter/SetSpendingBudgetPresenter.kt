/*
 * Drives the screen where the user enters an overall spending budget amount or stops budget
 * alerts. onStart builds the toolbar, two buttons, a header cell and an amount cell. Each edit of
 * the amount cell enables or disables the primary button and copies the parsed amount into the
 * shared flow model. Saving sends a create-or-update request for the current account, unless
 * notifications are off, in which case a dialog is shown instead. Stopping alerts sends its own
 * request. Each request reports an Either result: its Right side moves the flow on, and its Left
 * side shows a retry alert.
 */
package com.velvomex.features.checking.spendingbudgets.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.OverallBudget
import com.velvomex.features.checking.integration.model.SpendingBudgets
import com.velvomex.features.checking.integration.model.request.CreateOrUpdateBudgetRequest
import com.velvomex.features.checking.spendingbudgets.R
import com.velvomex.features.checking.spendingbudgets.ui.factory.NotificationModelFactory
import com.velvomex.features.checking.spendingbudgets.ui.factory.SpendingBudgetCellFactory
import com.velvomex.features.checking.spendingbudgets.ui.mvp.contract.SetSpendingBudgetView
import com.velvomex.features.checking.spendingbudgets.ui.mvp.flow.SpendingBudgetsFlow
import com.velvomex.features.checking.spendingbudgets.ui.mvp.model.SpendingBudgetFlowModel
import com.velvomex.features.checking.spendingbudgets.util.NotificationUtil
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.SpendingBudgetEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.repo.shared.error.RepoError
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.utils.MoneyLegacy
import io.reactivex.disposables.Disposable

class SetSpendingBudgetPresenter(
        private val toolbarBinderFactory: ToolbarBinderFactory,
        private val alertModelFactory: AlertModelFactory,
        private val viewUtils: ViewUtils,
        private val flow: SpendingBudgetsFlow,
        private val cellFactory: SpendingBudgetCellFactory,
        private val mixpanelLogger: MixpanelLogger,
        private val eventFactory: SpendingBudgetEventFactory,
        private val flowModel: SpendingBudgetFlowModel,
        private val checkingService: CheckingService,
        private val accountManager: CheckingAccountManager,
        private val notificationModelFactory: NotificationModelFactory,
        private val notificationUtil: NotificationUtil,
        private val inAppErrorFactory: InAppErrorFactory) : MvpPresenter {
    private val presenterLifecycle = DisposableManager()
    internal var view: SetSpendingBudgetView by ViewDelegate(presenterLifecycle)
    /**
     * Set in initAndBindCells and read by onAmountChanged and getBudgetsFromAmount, so those must
     * not run before onStart, or Kotlin throws on the uninitialized property.
     */
    lateinit var amountCell: FormFieldEditViewModel
    /**
     * There is one subscription slot per kind of pending work; each is replaced by its next call
     * and is disposed and cleared in onStop.
     */
    private var createBudgetDisposable: Disposable? = null
    private var stopAlertsDisposable: Disposable? = null
    private var dialogDisposable: Disposable? = null

    fun attachView(newView: SetSpendingBudgetView) {
        view = newView
    }

    /**
     * Nothing in onStart restarts the disposed work, so a request cut off by stopping is not
     * resent.
     */
    override fun onStop() {
        view.hideKeyboard()
        createBudgetDisposable?.dispose()
        createBudgetDisposable = null
        stopAlertsDisposable?.dispose()
        stopAlertsDisposable = null
        dialogDisposable?.dispose()
        dialogDisposable = null
    }

    override fun onStart() {
        trackScreenView()

        view.setToolbar(toolbarBinderFactory.createTitledToolbar(overrideTitle = R.string.set_budget_title))

        view.setPrimaryButton(R.string.set_budget_button) { onSetBudgetClick() }
        view.setSecondaryButton(R.string.stop_alerts_button) { onStopAlertsClick() }

        initAndBindCells()
    }

    internal fun initAndBindCells() {
        // Without an existing budget there are no alerts to stop
        if (flowModel.spendingBudgets == null) {
            view.hideSecondaryButton()
        }

        val cells = mutableListOf<Any>()
        val amount = flowModel.spendingBudgets?.overall?.amount

        amountCell = cellFactory.createAmountCell(
                amount = amount,
                onValueChanged = this::onAmountChanged)

        cells.add(cellFactory.createHeaderCell())
        cells.add(amountCell)

        view.setCells(cells)
    }

    internal fun trackScreenView() {
        mixpanelLogger.track(eventFactory.screenViewed())
    }

    internal fun onSetBudgetClick() {
        view.hideKeyboard()
        mixpanelLogger.track(eventFactory.setBudgetTapped())
        // With notifications turned off the user is asked first instead of creating the budget
        if (notificationUtil.areNotificationsEnabled()) {
            createSpendingBudget()
        } else {
            showConfirmationDialog()
        }
    }

    internal fun onStopAlertsClick() {
        view.hideKeyboard()
        mixpanelLogger.track(eventFactory.stopAlertTapped())
        stopAlerts()
    }

    internal fun showConfirmationDialog() {
        view.showDialog(notificationModelFactory.createNotificationsDialog())
                .let {
                    // Disposing the earlier dismissal subscription keeps at most one listener when
                    // the dialog is shown repeatedly.
                    dialogDisposable?.dispose()
                    dialogDisposable = it.dismissals()
                            .subscribe(::onDialogDismissed)
                }
    }

    internal fun onDialogDismissed() {
        view.onNotificationDialogDismissed()
    }

    internal fun stopAlerts() {
        // The previous disposable is passed in and the helper's returned one is stored in its
        // place, so onStop can dispose it; the Either outcome is routed to onStopAlertsResponse.
        stopAlertsDisposable = viewUtils.executeWithProgress(
                stopAlertsDisposable,
                checkingService.stopBudgetAlerts(accountManager.getAccount().id),
                { onStopAlertsResponse(it) },
                view)
    }

    internal fun createSpendingBudget() {
        val budgets = getBudgetsFromAmount()

        // Null means the amount cell text is missing or does not parse as a float, so a generic
        // error with only an OK action is shown and no request is sent.
        if (budgets == null) {
            showInAppError()
            return
        }

        val request = CreateOrUpdateBudgetRequest(budgets)
        createBudgetDisposable = viewUtils.executeWithProgress(
                createBudgetDisposable,
                checkingService.createOrUpdateBudget(accountManager.getAccount().id, request),
                { onCreateSpendingBudgetResponse(it) },
                view)
    }

    internal fun onAmountChanged() {
        val newAmount = amountCell.value?.toFloatOrNull()

        // Example: "abc" parses to null and "0" parses to 0.0f, and both disable the button.
        // "12.5" gives 12.5f, which is stored in the flow model as the overall budget before the
        // button is enabled.
        if (newAmount == null || newAmount == 0.0f) {
            view.disablePrimaryButton()
        } else {

            // This write makes flowModel.spendingBudgets non-null, and initAndBindCells reads that
            // value on the next onStart to decide whether to hide the stop-alerts button.
            flowModel.spendingBudgets = getBudgetsFromAmount()

            view.enablePrimaryButton()
        }
    }

    /**
     * Builds budgets with only an overall entry from the cell text, so "40" becomes an amount of
     * MoneyLegacy(40.0f). Returns null when the text is missing or is not a float.
     */
    fun getBudgetsFromAmount(): SpendingBudgets? {
        val newAmount = amountCell.value?.toFloatOrNull() ?: return null

        return SpendingBudgets(
                overall = OverallBudget(amount = MoneyLegacy(newAmount)))
    }

    /**
     * Right carries Unit on success; Left carries the repository errors used to build the alert.
     */
    internal fun onCreateSpendingBudgetResponse(response: Either<List<RepoError>, Unit>) {
        when (response) {
            is Either.Right -> onCreateSpendingBudgetSuccess()
            is Either.Left -> onCreateSpendingBudgetFailure(response.value)
        }
    }

    internal fun onCreateSpendingBudgetSuccess() {
        flow.onBudgetCreated()
    }

    internal fun onCreateSpendingBudgetFailure(errors: List<RepoError>) {
        // The retry action calls createSpendingBudget again, so it rereads the amount cell rather
        // than reusing the earlier request.
        alertModelFactory.makeErrorWithRetryAlert(errors, { createSpendingBudget() })
                .let {
                    view.showAlert(it)
                }
    }

    internal fun onStopAlertsResponse(response: Either<List<RepoError>, Unit>) {
        when (response) {
            is Either.Right -> onStopAlertsSuccess()
            is Either.Left -> onStopAlertsFailure(response.value)
        }
    }

    internal fun onStopAlertsSuccess() {
        flow.onAlertsStopped()
    }

    internal fun onStopAlertsFailure(errors: List<RepoError>) {
        // Retry repeats stopAlerts, which looks up the account again.
        alertModelFactory.makeErrorWithRetryAlert(errors, { stopAlerts() })
                .let {
                    view.showAlert(it)
                }
    }

    internal fun showInAppError() {
        // The alert factory takes a list, so one default error is wrapped. No request was made
        // here, so there are no repository errors to show.
        val errors = listOf(inAppErrorFactory.createDefaultError())

        alertModelFactory.makeErrorWithOk(errors)
                .let {
                    view.showAlert(it)
                }
    }

    /**
     * Releases the lifecycle the view delegate is bound to; the per-request disposables are
     * already handled in onStop.
     */
    override fun onDestroy() {
        presenterLifecycle.dispose()
    }
}
