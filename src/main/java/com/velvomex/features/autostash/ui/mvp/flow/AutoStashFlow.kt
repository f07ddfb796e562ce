/*
 * Coordinates the Auto-Stash screens: routeTo stores an AutoStashRoute and dispatchRoute turns it
 * into one call on the attached view. Between onStart and onStop it holds subscriptions to five
 * result publishers and turns their results into view calls or into results for completeListener.
 * The set-schedule and reconfirmation results reach completeListener directly. The bank-link path
 * is two-step: onAccountSelected stores a pending action, and a Right bank-link result later
 * replays it as a set-schedule navigation. attach must run before any call that touches view, and
 * onDestroy resets the delegate holder behind view.
 */
package com.velvomex.features.autostash.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2 as AccountHistoryItem
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleFlowContract
import com.velvomex.features.autostash.setschedule.ui.mvp.publisher.ScheduleResultPublisher
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.CompletionPublisherImpl
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashFlowAction
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashContract
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashFlowContract
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.DelegateHolder
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.features.autostash.home.ui.mvp.publisher.AutoStashResultPublisher
import com.velvomex.features.autostash.transfer.ui.mvp.publisher.TransferPublisher
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashResultListener
import com.velvomex.flows.banklink.util.BankLinkResultRelay

import io.reactivex.disposables.Disposable

/**
 * Flow presenter for Auto-Stash. Routes to the Auto-Stash home, set schedule, bank link and
 * reconfirmation screens and relays the results of the child flows.
 */
class AutoStashFlow(
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    private val completeListener: AutoStashResultListener,
    private val stashAccountIdMapper: InternalModelMapper,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
    private val setScheduleFlowCompletePublisher: ScheduleResultPublisher,
    private val autoStashHomeFlowCompletePublisher: AutoStashResultPublisher,
    private val strategyTransferShowDetailPublisher: TransferPublisher,
    private val reconfirmationFlowCompletePublisher: CompletionPublisherImpl
) : BasePresenter {

    /**
     * Set only by routeTo; reading it before the first routeTo throws
     * UninitializedPropertyAccessException.
     */
    lateinit var route: AutoStashRoute

    /**
     * Subscription handles created in onStart and disposed and nulled in onStop, so a later
     * onStart can subscribe again.
     */
    private var bankLinkDisposable: Disposable? = null
    private var setScheduleDisposable: Disposable? = null
    private var autoStashHomeDisposable: Disposable? = null
    private var transferDisposable: Disposable? = null
    private var reconfirmationDisposable: Disposable? = null

    /**
     * Backs the view property through LateInitProperty and is reset in onDestroy.
     */
    private val delegates = DelegateHolder()

    /**
     * Must be assigned through attach before routing or any publisher callback, since nearly every
     * method here calls view.
     */
    var view: AutoStashContract by LateInitProperty<AutoStashContract>(delegates)

    /**
     * Written by onAccountSelected and read by navigatePendingAction once a Right bank-link result
     * arrives; only NavigateToSetSchedule is ever acted on.
     */
    private var pendingAction: AutoStashFlowAction? = null

    /**
     * Each callback runs on whatever the publisher emits, so results arriving before attach would
     * reach an unset view.
     */
    override fun onStart() {
        bankLinkDisposable = bankLinkCompletePublisher.subscribeToResult { onBankLinkFlowComplete(it) }
        setScheduleDisposable =
            setScheduleFlowCompletePublisher.subscribe { onSetScheduleFlowComplete(it) }
        autoStashHomeDisposable =
            autoStashHomeFlowCompletePublisher.observeResults { onAutoStashHomeFlowComplete(it) }
        // Subscribed by function reference, so each emitted strategy and transfer pair goes
        // straight to showStrategyTransferDetail.
        transferDisposable = strategyTransferShowDetailPublisher.subscribe(::showStrategyTransferDetail)
        reconfirmationDisposable =
            reconfirmationFlowCompletePublisher.subscribe { onReconfirmationFlowComplete() }
    }

    /**
     * Each handle is disposed through a safe call and then nulled, so calling onStop twice, or
     * before onStart, does nothing extra.
     */
    override fun onStop() {
        firstDisposable?.dispose()
        firstDisposable = null
        secondDisposable?.dispose()
        secondDisposable = null
        thirdDisposable?.dispose()
        thirdDisposable = null
        fourthDisposable?.dispose()
        fourthDisposable = null
        fifthDisposable?.dispose()
        fifthDisposable = null
        bankLinkDisposable?.dispose()
        bankLinkDisposable = null
        setScheduleDisposable?.dispose()
        setScheduleDisposable = null
        autoStashHomeDisposable?.dispose()
        autoStashHomeDisposable = null
        transferDisposable?.dispose()
        transferDisposable = null
        reconfirmationDisposable?.dispose()
        reconfirmationDisposable = null
    }

    override fun onDestroy() {
        delegates.reset()
    }

    fun attach(view: AutoStashContract) {
        this.view = view
    }

    /**
     * Begins a new navigation step with the supplied route.
     *
     * @param route The starting navigation action for this flow step.
     */
    fun routeTo(route: AutoStashRoute) {
        // The route is stored before dispatching, so route already holds the new step while the
        // screen is being shown.
        this@AutoStashFlow.route = route
        dispatchRoute(route)
    }

    /**
     * Shows the set schedule screen for the mapped account and the schedule of the route.
     */
    fun showSetSchedule(route: AutoStashRoute.SetSchedule) {
        // The account id is mapped to its internal model first; the route's createSetSchedule is
        // passed along unchanged, unlike navigateToSetSchedule which passes null.
        view.showTransfers(
            stashAccountIdMapper.toInternalModel(route.accountId),
            route.createSetSchedule
        )
    }

    /**
     * Shows the details screen for the mapped account.
     */
    fun showSetScheduleBankLink(route: AutoStashRoute.SetScheduleBankLink) {
        view.showDetails(stashAccountIdMapper.toInternalModel(route.accountId))
    }

    /**
     * Navigates home to the Auto-Stash page of the route, or with null when there is no page.
     */
    fun showAutoStashHome(route: AutoStashRoute.AutoStashHome?) {
        // The entry is taken from a one-argument AutoStash(page) and then passed into a second
        // AutoStash(page, entry). For a page P the view gets AutoStash(P, AutoStash(P).entry); a
        // null route or a null page gives null at both steps.
        view.navigateHome(route?.page?.let { HomeRoute.Home.AutoStash(it).entry }.let { entry ->
            route?.page?.let { page ->
                HomeRoute.Home.AutoStash(
                    page,
                    entry
                )
            }
        })
    }

    fun showReconfirm() {
        view.showEmptyState()
    }

    /**
     * Shows the screen for the given route.
     *
     * @param route
     */
    fun dispatchRoute(route: AutoStashRoute) = when (route) {
        is AutoStashRoute.AutoStashHome -> showAutoStashHome(route)
        is AutoStashRoute.SetSchedule -> showSetSchedule(route)
        is AutoStashRoute.SetScheduleBankLink -> showSetScheduleBankLink(route)
        // ReconfirmRoute is matched by equality, not by type. Because this when is the expression
        // body, every AutoStashRoute case needs a branch here.
        AutoStashRoute.ReconfirmRoute -> showReconfirm()
    }

    /**
     * Loading is hidden for both outcomes. The Left value goes to handleBankLinkFailure and the
     * Right value triggers navigatePendingAction.
     */
    fun onBankLinkFlowComplete(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        view.hideLoading()
        result.fold(::handleBankLinkFailure) {
            navigatePendingAction()
        }
    }

    fun handleBankLinkFailure(
        error: BankLinkFlowOutcome,
    ) {
        // The error argument is not read; every Left result reports FAILED_BANK_LINK.
        completeListener.onResult(Either.Left(AutoStashFlowContract.FailureReason.FAILED_BANK_LINK))
    }

    fun navigatePendingAction() {
        (pendingAction as? AutoStashFlowAction.NavigateToSetSchedule)
            ?.let {
                // Cleared before navigating, so a repeated Right result cannot open set schedule a
                // second time for the same selection.
                pendingAction = null
                navigateToSetSchedule(it)
            }
    }

    internal fun onAutoStashHomeFlowComplete(result: Either<*, *>) {
        result.fold(
            {
                onHomeFlowFailed()
            },
            { onHomeFlowCompleted() }
        )
    }

    fun onHomeFlowFailed() {
    }

    fun onHomeFlowCompleted() {
    }

    internal fun onSetScheduleFlowComplete(
        result: Either<SetScheduleFlowContract.FailureReason, SetScheduleFlowContract.SuccessReason>
    ) {
        // Left reasons map through handleSetScheduleFailure and Right reasons through
        // handleSetScheduleSuccess, each to the matching AutoStashFlowContract value.
        result.fold(::handleSetScheduleFailure, ::handleSetScheduleSuccess)
    }

    fun handleSetScheduleFailure(reason: SetScheduleFlowContract.FailureReason) {
        when (reason) {
            SetScheduleFlowContract.FailureReason.FAILED_TO_LOAD ->
                completeListener.onResult(Either.Left(AutoStashFlowContract.FailureReason.FAILED_TO_LOAD))
        }
    }

    fun handleSetScheduleSuccess(reason: SetScheduleFlowContract.SuccessReason) {
        when (reason) {
            SetScheduleFlowContract.SuccessReason.FINISHED ->
                completeListener.onResult(Either.Right(AutoStashFlowContract.SuccessReason.FINISHED))
        }
    }

    internal fun onReconfirmationFlowComplete() {
        // Reports the same FINISHED success that a finished set schedule reports, so
        // completeListener cannot tell the two apart.
        completeListener.onResult(Either.Right(AutoStashFlowContract.SuccessReason.FINISHED))
    }

    fun onBankLinkEntry(result: BankLinkEntryEvent) {
        when (result) {
            // Both branches pass the fixed origin "AutoStashFlow"; the instant click gets the
            // change flow and the manual click gets the micros flow.
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> view.showBanklinkFlow(
                bankLinkConfigurationFactory.createChangeFlowForOrigin("AutoStashFlow")
            )

            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> view.showBanklinkFlow(
                bankLinkConfigurationFactory.createMicrosFlow("AutoStashFlow")
            )
        }
    }

    /**
     * Remembers the selected account for after a successful bank link and dismisses the screen.
     */
    fun onAccountSelected(accountId: StashAccountId) {
        // The screen is dismissed right away; navigation to set schedule waits until
        // onBankLinkFlowComplete delivers a Right result.
        pendingAction = AutoStashFlowAction.NavigateToSetSchedule(accountId)
        view.dismiss()
    }

    /**
     * Navigate to set schedule
     */
    fun navigateToSetSchedule(
        navigateToSetSchedule: AutoStashFlowAction.NavigateToSetSchedule
    ) = view.showTransfers(navigateToSetSchedule.accountId, null)

    /**
     * Shows the detail of a strategy transfer.
     */
    internal fun showStrategyTransferDetail(strategy: AutoStashOption, transfer: AccountHistoryItem) {
        // Called through the TransferPublisher subscription set up in onStart.
        view.showConfirmation(strategy, transfer)
    }

    /**
     * Disposed and nulled in onStop together with the named subscription handles.
     */
    private var firstDisposable: Disposable? = null
    private var secondDisposable: Disposable? = null
    private var thirdDisposable: Disposable? = null
    private var fourthDisposable: Disposable? = null
    private var fifthDisposable: Disposable? = null
}
