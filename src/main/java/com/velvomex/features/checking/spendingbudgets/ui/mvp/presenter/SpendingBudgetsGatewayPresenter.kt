/*
 * Loads the spending budgets for the user's checking account each time the screen starts, and
 * reports the outcome to SpendingBudgetsFlow as an Either: the budgets on the right, or a
 * FailureStatus on the left. onStart sets the toolbar and then starts the request. The request's
 * disposable is handed back to viewUtils on each call and is cleared in onStop. A failed response
 * shows an error alert: its retry repeats the request and its cancel reports FAILED, while the
 * dispose callback reports DISPOSED.
 */
package com.velvomex.features.checking.spendingbudgets.ui.mvp.presenter

import androidx.annotation.VisibleForTesting
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.SpendingBudgets
import com.velvomex.features.checking.spendingbudgets.ui.mvp.contract.SpendingBudgetsGatewayContract
import com.velvomex.features.checking.spendingbudgets.ui.mvp.contract.SpendingBudgetsGatewayContract.FailureStatus
import com.velvomex.features.checking.spendingbudgets.ui.mvp.flow.SpendingBudgetsFlow
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.uicore.progress.ProgressState
import com.velvomex.uicore.progress.ProgressViewModelFactory
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A Presenter for logic in the Spending Budgets Gateway.
 *
 * Loads the spending budgets and hands the result, or the reason it failed, to the flow.
 */
class SpendingBudgetsGatewayPresenter: MvpPresenter {

    @Inject lateinit var toolbarBinderFactory: ToolbarBinderFactory
    @Inject lateinit var alertModelFactory: AlertModelFactory
    @Inject lateinit var viewUtils: ViewUtils
    @Inject lateinit var checkingService: CheckingService
    @Inject lateinit var accountManager: CheckingAccountManager
    @Inject lateinit var progressViewModelFactory: ProgressViewModelFactory
    @Inject lateinit var flow: SpendingBudgetsFlow

    /**
     * The current budgets request. It is passed back into executeWithProgressAndCancel on every
     * retry and reset to null in onStop.
     */
    private var spendingDisposable: Disposable? = null

    /**
     * Created on first use, so the injected factory must already be set before the first request
     * runs.
     */
    private val progressViewModel: ProgressState by lazy {
        progressViewModelFactory.create()
    }

    private val viewManager = DisposableManager()

    private val viewDelegate = ViewDelegate<SpendingBudgetsGatewayContract.View>(viewManager)
    /**
     * Reads and writes go through viewDelegate, which is tied to viewManager; detachView clears
     * that manager.
     */
    internal var view: SpendingBudgetsGatewayContract.View by viewDelegate

    override fun attachView(view: SpendingBudgetsGatewayContract.View) {
        this.view = view
    }

    /**
     * Ends the running request when the screen stops; resetting to null lets the next onStart
     * begin without an old subscription.
     */
    override fun onStop() {
        spendingDisposable?.dispose()
        spendingDisposable = null
    }

    override fun onStart() {
        view.setToolbar(toolbarBinderFactory.createDefault())
        getBudgetSpending()
    }

    @VisibleForTesting
    internal fun getBudgetSpending() {
        // The !! requires a checking account to exist; without one this throws before any request
        // starts. The returned disposable replaces the stored one.
        spendingDisposable = viewUtils.executeWithProgressAndCancel(
            disposable = spendingDisposable,
            observable = checkingService.getSpendingBudgets(accountId =
                accountManager.getCheckingAccount()!!.getId()),
            success = this::onBudgetSpendingResponse,
            view = view,
            progressViewModel = progressViewModel,
            disposeAction = this::onBudgetSpendingDispose)
    }

    /**
     * Reports DISPOSED, which the flow can tell apart from FAILED; FAILED comes only from the
     * alert's cancel action.
     */
    internal fun onBudgetSpendingDispose() {
        flow.onGatewayResult(FailureStatus.DISPOSED.left())
    }

    @VisibleForTesting
    internal fun onBudgetSpendingResponse(response: Either<List<Error>, SpendingBudgets>) {
        // Right carries the budgets to the flow, and Left carries the server errors into the retry
        // alert.
        when(response) {
            is Either.Right -> {
                showBudgetSpending(response.value)
            }
            is Either.Left -> onGetDataFailure(response.value)
        }
    }

    @VisibleForTesting
    fun showBudgetSpending(budgets: SpendingBudgets?) {
        flow.onGatewayResult(budgets.right())
    }

    @VisibleForTesting
    fun onGetDataFailure(errors: List<Error>) {
        // Retry re-enters getBudgetSpending, so a retried request that fails again shows a new
        // alert. Cancel ends the gateway with FAILED.
        val model = alertModelFactory.makeErrorWithRetryAlert(
            errorList = errors,
            retryAction = this::getBudgetSpending,
            cancelAction = {flow.onGatewayResult(FailureStatus.FAILED.left())}
        )
        view.showAlert(model)
    }

    override fun detachView() {
        viewManager.clear()
    }
}
