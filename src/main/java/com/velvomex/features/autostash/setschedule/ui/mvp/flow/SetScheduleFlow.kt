/*
 * Presents the set-schedule details screen by relaying lookups and events to a lazily attached
 * details view. initialize records the account id in both models (the saved flowModel and
 * autoInvestFlowModel.schedule), and later calls such as retry, showSchedule and showSnackbar read
 * it back from there. Because initialize calls dismissLoader, the view must already be attached.
 * onStart subscribes to the transfer publisher and onDestroy disposes that subscription, while
 * onStop resets the view holder, so attachView must run again before the next view call. Failures
 * go to completeListener as Left(FAILED_TO_LOAD).
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.flow

import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2 as AccountHistoryItem
import com.velvomex.features.autostash.repo.domain.model.SetSchedule
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleSnackbarFactory
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.ResultHandlerView
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleDetailsView
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleFlowContract
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleHolder
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleState
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.SetScheduleEvent
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.transfer.ui.mvp.publisher.TransferPublisher
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.autostash.CreateSetSchedule
import com.velvomex.utils.extension.identity
import io.reactivex.disposables.Disposable
import java.time.LocalDate

class SetScheduleFlow(
    private val flowModel: SetScheduleState,
    private val autoInvestFlowModel: SetScheduleHolder,
    private val snackbarModelFactory: SetScheduleSnackbarFactory,
    private val completeListener: ResultHandlerView,
    private val accountsManager: InvestAccountsStore,
    private val strategyTransferShowDetailPublisher: TransferPublisher,
) :
    BasePresenter {
    /**
     * Subscription made in onStart; onDestroy disposes it and sets it back to null.
     */
    private var disposable: Disposable? = null
    /**
     * Stays true until initialize overrides it; it is read only when showSchedule is called with
     * false.
     */
    private var autoStashEnabled = true

    private val viewHolder = DelegateHolder()
    private val viewProperty = LateInitProperty<SetScheduleDetailsView>(viewHolder)
    /**
     * Reads and writes go through viewHolder, which onStop resets.
     */
    var view: SetScheduleDetailsView by viewProperty

    /**
     * initialize must run first: it sets schedule, and checkNotNull throws IllegalStateException
     * if schedule is still null.
     */
    fun retry() {
        view.showNextStep()
        showAccountDetails(checkNotNull(autoInvestFlowModel.schedule))
    }

    fun initialize(
        accountId: StashAccountId,
        routerModel: CreateSetSchedule?,
        autoStashEnabled: Boolean
    ) {
        this.autoStashEnabled = autoStashEnabled
        flowModel.accountId = accountId
        autoInvestFlowModel.schedule = accountId
        flowModel.router = routerModel
        view.dismissLoader()
    }

    fun attachView(view: SetScheduleDetailsView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Using the when as an expression, through identity, means it has to cover every event case.
     */
    fun showResult(result: SetScheduleEvent) {
        when (result) {
            is SetScheduleEvent.Pause     -> view.showStartDate(result.nextTransferDate)
            is SetScheduleEvent.ShowSnackBar -> view.showSnackbar(result.snackBar)
        }.identity()
    }

    override fun onStart() {
        // Each (strategy, transfer) pair the publisher emits is passed to
        // showStrategyTransferDetail and becomes an amount warning.
        disposable = strategyTransferShowDetailPublisher.subscribe(::showStrategyTransferDetail)
    }

    fun reportLoadFailure() {
        completeListener.handleResult(arrow.core.Either.Left(SetScheduleFlowContract.FailureReason.FAILED_TO_LOAD))
    }

    fun resetForm() {
        view.showSchedulePicker()
    }

    fun onNextTransferDateChanged(nextTransferDate: LocalDate) {
        view.showStartDate(nextTransferDate)
    }

    fun onSetScheduleSaved(setSchedule: SetSchedule) {
        view.showSchedulePicker()
        view.dismissLoader()
    }

    fun onDateSelected(date: LocalDate?) {
        view.showEndDate(date)
    }

    fun onSetScheduleUpdated(setSchedule: SetSchedule) {
        view.clearSelection()
        view.dismissLoader()
        showSnackbar(setSchedule)
    }

    fun reportFailure() {
        completeListener.handleResult(arrow.core.Either.Left(SetScheduleFlowContract.FailureReason.FAILED_TO_LOAD))
    }

    fun applyState(autoStash: Boolean) {
        view.showNextStep()
        showSchedule(autoStash)
    }

    fun showAccountDetails(accountId: StashAccountId) {
        // If no account matches the id, an empty short title is shown.
        view.showFrequencyText(accountId, accountsManager.findAccountById(accountId)?.shortTitle ?: "")
    }

    fun showSchedule(autoStash: Boolean) {
        if (autoStash) {
            // Throws IllegalStateException if flowModel.accountId was never set by initialize.
            view.showScheduleError(checkNotNull(flowModel.accountId))
        } else {
            // With autoStash false, the loading flag comes from the value passed to initialize,
            // which defaults to true.
            view.setLoading(autoStashEnabled)
        }
    }

    internal fun showStrategyTransferDetail(strategy: AutoStashOption, transfer: AccountHistoryItem) {
        view.showAmountWarning(strategy, transfer)
    }

    fun showStrategy(accountId: StashAccountId, strategy: AutoStashOption) {
        view.showScheduleSummary(accountId, strategy)
    }

    fun showSnackbar(setSchedule: SetSchedule) {
        // Each of these three early returns skips the snackbar silently: no saved account id, no
        // matching account, or the factory builds none.
        val accountId = flowModel.accountId ?: return
        val account = accountsManager.findAccountById(accountId) ?: return
        val snackBar = snackbarModelFactory.buildSetScheduleSnackbar(setSchedule, account) ?: return
        view.showSnackbar(snackBar)
    }

    override fun onStop() {
        viewHolder.reset()
    }

    companion object
}
