package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowContract.FailureReason
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowContract.SuccessReason
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferSuccessView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter for the Activity managing [RecurringTransferActivity] screens' navigation.
 */
class RecurringTransferActivityPresenter : BasePresenter {

    private val disposables = DelegateHolder()
    /**
     * Set by initialize; reading it earlier throws UninitializedPropertyAccessException, which
     * handleSuccess does for NAVIGATE_TO_DIRECT_DEPOSIT.
     */
    lateinit var origin: String
    /**
     * The delegate is registered with disposables, which onStop resets, so attachView is expected
     * before each onStart.
     */
    var view: RecurringTransferSuccessView by LateInitProperty(disposables)

    override fun onStart() {
        // Runs on every start, so the success state is shown again each time the activity
        // restarts.
        view.showSuccess()
    }

    override fun onDestroy() = Unit

    override fun onStop() {
        disposables.reset()
    }

    fun initialize(origin: String) {
        this.origin = origin
    }

    /**
     * Attaches a [RecurringTransferSuccessView].
     *
     * @param view the current view
     */
    fun attachView(view: RecurringTransferSuccessView) {
        this.view = view
    }

    /**
     * Determine the navigation steps to take after the completion of the [RecurringTransferActivity]
     * based on the result of the flow.
     *
     * @param result a value indicating the result of the flow
     */
    fun handleResult(result: Either<FailureReason, SuccessReason>) {
        // Every failure reason closes the screen the same way; only success is routed by its
        // reason.
        result.fold({ finishView() }, this::handleSuccess)
    }

    /**
     * Finish the view.
     */
    fun finishView() {
        view.finish()
    }

    /**
     * Based on the [SuccessReason], finish the [RecurringTransferActivity] or navigate to the
     * direct deposit screen.
     *
     * @param reason a value indicating the context after a successful operation
     */
    fun handleSuccess(reason: SuccessReason) {
        when (reason) {
            SuccessReason.RECURRING_TRANSFER_SUCCESS -> view.finish()
            SuccessReason.NAVIGATE_TO_DIRECT_DEPOSIT -> view.showError(origin)
        }
    }

}
