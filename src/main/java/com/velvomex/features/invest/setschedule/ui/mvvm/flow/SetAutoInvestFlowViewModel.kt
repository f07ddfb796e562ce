/*
 * Runs the auto-invest setup as a state machine whose state lives in a SavedStateHandle: the
 * account, amount, source, origins, success type and schedule flag. Child screens report back
 * through consumeResult or the public callbacks. Each callback updates that state and then either
 * calls route(), which picks the next destination from the state, or navigates directly. Before
 * opening a child flow whose result arrives through a relay or publisher, the code subscribes to
 * that relay, and onCleared disposes those subscriptions. start must run before the first route()
 * call, because it sets source, which has no default.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.flow

import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.addpaymentmethod.AddPaymentMethodResult2
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.invest.accountselector.model.AccountSelected
import com.velvomex.features.invest.buy.ui.mvp.model.BuySuccessNavigation as BuyFlowResult
import com.velvomex.features.invest.buy.util.PurchaseResultRelay
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleResult
import com.velvomex.features.invest.setschedule.ui.mvvm.flow.destination.SetScheduleNavigator
import com.velvomex.features.invest.setschedule.ui.mvvm.model.ScheduleSelection
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestAmountEntryModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestNavigation
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetScheduleSelfManagedData
import com.velvomex.features.invest.setschedule.ui.mvvm.publisher.CompletePublisher
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.router.mapper.TransactionCardMapper
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.savedstate.savedStateNullableBoolean
import com.velvomex.ui.core.savedstate.savedStateNullableFloat
import com.velvomex.ui.core.savedstate.savedStateNullableString
import com.velvomex.ui.core.savedstate.savedStateProperty
import io.reactivex.disposables.Disposable

/**
 * Coordinates the Auto-Invest setup process, managing transitions between account selection,
 * amount entry, and payment configuration.
 */
public class SetAutoInvestFlowViewModel(
    savedStateHandle: SavedStateHandle,
    private val destinations: SetScheduleNavigator,
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    private val setScheduleSelfManagedCompletePublisher: CompletePublisher,
    private val bankInfo: ExternalBankAccountStore,
    private val transactionCardMapper: TransactionCardMapper,
    private val buyFlowCompletePublisher: PurchaseResultRelay,
    private val setScheduleSelfManagedFlowModel: ScheduleSelection,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
    private val sharedFeatureFlags: SharedFeatureFlags,
) : FlowViewModel() {

    /**
     * Each of these holds a subscription opened just before navigating to a child flow, so that
     * the child's result reaches a callback here; onCleared disposes all three.
     */
    private var bankLinkDisposable: Disposable? = null
    private var routeDisposable: Disposable? = null
    private var investOnceDisposable: Disposable? = null

    /**
     * Raw origin text: onBackPressed compares it with "State-Zero", and the bank link factories
     * receive it as an empty string when it is null.
     */
    private var origin by savedStateHandle.savedStateNullableString(
        key = "origin"
    )

    /**
     * Typed origin, passed to every confirmation, success and amount-entry destination; route()
     * checks it for STATE_ZERO to choose the self-managed schedule screen.
     */
    private var setAutoInvestOrigin: SetAutoInvestOrigin by savedStateHandle.savedStateProperty(
        key = "state_set_auto_invest_amount",
        defaultValue = SetAutoInvestOrigin.UNKNOWN
    )

    internal var source: TransactionSource by savedStateHandle.savedStateProperty(
        key = "source",
    )

    /**
     * When this is null, route() sends the user back (for an empty source) or to the account
     * selector; submitSchedule, investOnce and showBankLinkFlow assert it is non-null.
     */
    private var accountId by savedStateHandle.savedStateProperty<StashAccountId?>(
        key = "account_id",
    )

    /**
     * Null means the amount step is not done, so route() opens amount entry; onAccountSelected and
     * resetWithOrigin clear it to force that step again.
     */
    internal var amount: Float? by savedStateHandle.savedStateNullableFloat(
        key = "amount",
    )

    /**
     * Once this is set, route() shows the success screen instead of amount entry or confirmation.
     */
    private var setAutoInvestSuccessType: SetScheduleResult? by savedStateHandle.savedStateProperty(
        key = "success_type",
    )

    /**
     * route() treats null as false when passing it to the success screen.
     */
    private var setScheduleEnabled: Boolean? by savedStateHandle.savedStateNullableBoolean(
        key = "set_schedule_enabled",
    )

    // Captured once at creation: whether an account id was already present in the saved state.
    private val hasAccountId: Boolean = accountId != null

    /**
     * Routes results from child fragments to the appropriate state transition logic.
     */
    override fun consumeResult(result: FlowStep): Boolean {
        // Returns true only for the two step types handled here; false for any other step.
        return when (result) {
            is AccountSelected -> {
                onAccountSelected(StashAccountId(result.account.id))
                true
            }

            is BankLinkEntryEvent -> {
                // The instant click opens the change-bank-link flow and the manual click opens the
                // micro-deposit flow; both branches consume the result.
                when (result) {
                    BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> navigateToBankLink()
                    BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> navigateToBankLinkRetry()
                }
                true
            }

            else -> false
        }
    }

    /**
     * Navigates to the schedule confirmation for the current selection.
     */

    public fun submitSchedule() {
        // Amount and frequency come from the shared selection model that showBankLinkFlow fills
        // in, not from the saved amount property.
        navigate(
            destinations.autoInvestConfirmationAction(
                accountId = com.velvomex.internal.models.StashAccountId2(accountId!!.uuid),
                source = source,
                amount = setScheduleSelfManagedFlowModel.amount.value,
                origin = setAutoInvestOrigin,
                frequency = setScheduleSelfManagedFlowModel.frequency
            )
        )
    }

    /**
     * Triggers an immediate one-time investment flow.
     */

    public fun investOnce() {
        // The cast requires a card source; any other TransactionSource subtype throws
        // ClassCastException here.
        val cardSource = source as TransactionSource.Card
        val transactionCard = cardSource.transactionCard
        // Subscribes before navigating so the buy result reaches onBuyFlowComplete, which
        // completes this flow with Next.
        investOnceDisposable = buyFlowCompletePublisher.observeResults { onBuyFlowComplete(it) }
        // Passes the same "State-Zero" string that onBackPressed checks for.
        navigate(
            destinations.moveToBuy(
                transactionCard = transactionCardMapper.toApiModel(transactionCard),
                accountId = com.velvomex.internal.models.StashAccountId2(accountId!!.uuid),
                amount = setScheduleSelfManagedFlowModel.amount.value,
                origin = "State-Zero"
            )
        )
    }

    /**
     * Handles model selection from router to initiate intent navigation.
     */
    public fun onRouterModelSelected(model: WebViewModel) {
        navigate(
            destinations.intent(
                webViewModel = model
            )
        )
    }

    /**
     * Persists selected account, clears the amount and re-evaluates route.
     */
    public fun onAccountSelected(accountId: StashAccountId) {
        // Replacing the account and clearing the amount makes route() fall through to amount entry
        // for the new account, unless an earlier branch matches first.
        this.accountId = accountId
        amount = null
        route()
    }

    /**
     * Stores the entered amount, then opens bank link if needed or re-evaluates route.
     */
    public fun onAmountEntryComplete(model: SetAutoInvestAmountEntryModel) {
        // Both values are saved before the bank link check, so route() can use them once the bank
        // link flow succeeds.
        amount = model.getAmount()
        setScheduleEnabled = model.isSetScheduleEnabled()
        // When a bank link is needed, the method returns without routing. onBankLinkFlowComplete
        // calls route() later, and with the amount now set it reaches confirmation.
        if (model.isBankLinkNeeded()) {
            bankLinkDisposable =
                bankLinkCompletePublisher.subscribeToResult { onBankLinkFlowComplete(it) }
            navigate(
                destinations.openBankLink()
            )
            return
        }

        route()
    }

    /**
     * Handles bank link setup completion.
     */
    internal fun onBankLinkCompleteFlow(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {

        // Left goes to onBankLinkStatusFailed. Right returns to the parent flow and then continues
        // to a buy or a schedule confirmation.
        when (result) {
            is Either.Left -> onBankLinkStatusFailed(result.value)
            is Either.Right -> {
                result.value
                // The back-to-parent action is dispatched first, so the buy or confirmation
                // destination is the navigation that follows it.
                navigate(
                    destinations.backToParentFlowAction()
                )
                // The frequency was stored by showBankLinkFlow. For example, ONE_TIME opens the
                // buy flow, and any other frequency opens the schedule confirmation.
                if (setScheduleSelfManagedFlowModel.frequency == Frequency.ONE_TIME) {
                    investOnce()
                } else {
                    submitSchedule()
                }
            }
        }
    }

    /**
     * Reports a failed bank link to the parent flow.
     */

    public fun onBankLinkStatusFailed(status: BankLinkFlowOutcome) {
        // Completes with BankLinkFailure whatever status is passed.
        completeFlow(
            AddPaymentMethodResult2.BankLinkFailure.INSTANCE
        )
    }


    /**
     * Handles bank link flow results: goes back on failure, re-evaluates route on success.
     */
    internal fun onBankLinkFlowComplete(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {

        // This handler is wired by onAmountEntryComplete. Left ends the flow with Back, and Right
        // re-runs route() with the amount already saved.
        when (result) {
            is Either.Left -> {
                result.value
                completeFlow(
                    SetAutoInvestNavigation.Back.INSTANCE
                )
            }

            is Either.Right -> {
                result.value
                route()
            }
        }
    }

    /**
     * Dispatches navigation to next step upon successful buy completion.
     */
    internal fun onBuyFlowComplete(result: BuyFlowResult) {
        // The buy result is not inspected, so every result completes the flow with Next.
        completeFlow(
            SetAutoInvestNavigation.Next.INSTANCE
        )
    }

    /**
     * Updates success type and triggers next route step.
     */
    public fun onSetScheduleDomainSelected(result: SetScheduleResult) {
        // A non-null success type makes route() take the success branch, provided an account is
        // set and the self-managed branch no longer applies.
        setAutoInvestSuccessType = result
        route()
    }

    /**
     * Updates schedule success status and transitions to route.
     */
    public fun onSetScheduleDomainChanged(result: SetScheduleResult) {
        setAutoInvestSuccessType = result
        route()
    }

    /**
     * Applies schedule configuration data from domain flow.
     */
    internal fun onSetScheduleSelectionComplete(data: SetScheduleSelfManagedData) {
        // Receives data from the publisher subscribed in route()'s self-managed branch.
        showBankLinkFlow(data)
    }

    /**
     * Determines back press behavior based on flow origin.
     */
    public fun onBackPressed() {
        // A "State-Zero" origin hands control back to the parent with Next; any other value,
        // including null, runs finishAction.
        when (origin) {
            "State-Zero" -> completeFlow(
                SetAutoInvestNavigation.Next.INSTANCE
            )

            else -> navigate(
                destinations.finishAction()
            )
        }
    }

    /**
     * Evaluates the current flow state and dispatches the corresponding navigation action.
     */
    public fun route() {
        // Copies the delegated properties into locals so later checks can smart-cast them; Kotlin
        // does not smart-cast delegated properties.
        val source = source
        val account = accountId
        val amount = amount
        val setAutoInvestSuccessType = setAutoInvestSuccessType
        val setScheduleEnabled = setScheduleEnabled ?: false

        // Branch order decides the screen. For example, with an account, the flag on, STATE_ZERO
        // origin and no success type, the self-managed screen wins. Once a success type is set,
        // the same state reaches the success branch.
        when {
            // No account and an empty source leaves nothing to invest from, so the user is sent
            // back.
            account == null && source is TransactionSource.EmptySource -> {
                navigate(
                    destinations.backPressAction()
                )
                return
            }

            // Subscribes before navigating so the chosen schedule reaches
            // onSetScheduleSelectionComplete; the flag result is compared with true explicitly.
            account != null && (sharedFeatureFlags.isEnabled() == true) && (setAutoInvestOrigin == SetAutoInvestOrigin.STATE_ZERO) && setAutoInvestSuccessType == null -> {
                routeDisposable = setScheduleSelfManagedCompletePublisher.subscribe {
                    onSetScheduleSelectionComplete(it)
                }
                navigate(destinations.selfManagedScheduleAction())
            }

            // No account with a non-empty source: the source is cast to Card, so any other source
            // type throws here.
            account == null -> {
                navigate(
                    destinations.accountSelector(transactionCard = (source as TransactionSource.Card).transactionCard)
                )
            }

            // account is non-null from here on, because the account == null branches above have
            // already returned.
            setAutoInvestSuccessType != null -> {
                navigate(
                    destinations.autoInvestSuccessAction(
                        accountId = com.velvomex.internal.models.StashAccountId2(account.uuid),
                        source = source,
                        setScheduleType = setAutoInvestSuccessType,
                        setScheduleEnabled = setScheduleEnabled,
                        autoInvestOrigin = setAutoInvestOrigin
                    )
                )
            }

            // Back navigation on amount entry is enabled only if an account id was already saved
            // when this ViewModel was created.
            amount == null -> {
                navigate(
                    destinations.amountEntryAction(
                        accountId = com.velvomex.internal.models.StashAccountId2(account.uuid),
                        source = source,
                        isBackEnabled = hasAccountId,
                        autoInvestOrigin = setAutoInvestOrigin
                    )
                )
            }

            else -> {
                // With account and amount both set, confirmation is opened without a frequency
                // argument, unlike submitSchedule and showBankLinkFlow.
                navigate(
                    destinations.autoInvestConfirmationAction(
                        accountId = com.velvomex.internal.models.StashAccountId2(account.uuid),
                        source = source,
                        amount = amount,
                        origin = setAutoInvestOrigin
                    )
                )
            }
        }
    }

    /**
     * Applies configuration and transitions to confirmation or bank link setup.
     */
    public fun showBankLinkFlow(data: SetScheduleSelfManagedData) {
        // Writes to the shared selection model, which submitSchedule and investOnce read after a
        // bank link.
        setScheduleSelfManagedFlowModel.frequency = data.frequency
        setScheduleSelfManagedFlowModel.amount = data.amount
        // Connected banks go straight to confirmation. Otherwise the code subscribes
        // onBankLinkCompleteFlow first, then starts the bank link flow.
        val isBankConnected = bankInfo.isConnected()

        when (isBankConnected) {
            true -> navigate(
                destinations.autoInvestConfirmationAction(
                    accountId = com.velvomex.internal.models.StashAccountId2(accountId!!.uuid),
                    source = source,
                    amount = data.amount.value,
                    origin = setAutoInvestOrigin,
                    frequency = data.frequency
                )
            )

            false -> {
                bankLinkDisposable =
                    bankLinkCompletePublisher.subscribeToResult { onBankLinkCompleteFlow(it) }
                navigate(
                    destinations.moveToBankLinkStartFlow()
                )
            }
        }
    }

    /**
     * Cleans up destinations and disposes subscriptions on ViewModel disposal.
     */
    override fun onCleared() {
        // Releases the navigator and every relay subscription opened by this flow, and nulls each
        // reference after disposing it.
        destinations.cleanUp()
        bankLinkDisposable?.dispose()
        bankLinkDisposable = null
        routeDisposable?.dispose()
        routeDisposable = null
        investOnceDisposable?.dispose()
        investOnceDisposable = null
    }

    /**
     * Dispatches navigation to bank link flow.
     */
    public fun navigateToBankLink() {
        // Builds the change-bank-link configuration from the saved origin.
        navigate(
            destinations.openBankLinkFlow(
                data = bankLinkConfigurationFactory.createChangeFlowForOrigin(origin = origin.orEmpty())
            )
        )
    }

    /**
     * Dispatches navigation to the micro-deposit bank link flow.
     */
    public fun navigateToBankLinkRetry() {
        // Builds the micro-deposit bank link configuration from the saved origin.
        navigate(
            destinations.openBankLinkFlow(
                data = bankLinkConfigurationFactory.createMicrosFlow(origin = origin.orEmpty())
            )
        )
    }

    /**
     * Initializes the flow state and triggers the initial routing logic.
     */
    public fun start(
        source: TransactionSource,
        accountId: StashAccountId?,
        origin: String,
        setAutoInvestOrigin: SetAutoInvestOrigin
    ) {
        // Sets all entry state before routing, because route() reads source, accountId and
        // setAutoInvestOrigin.
        this.accountId = accountId
        this.source = source
        this.origin = origin
        this.setAutoInvestOrigin = setAutoInvestOrigin
        route()
    }

    /**
     * Clears the amount, sets the origin and re-evaluates route.
     */
    public fun resetWithOrigin(
        setAutoInvestOrigin: SetAutoInvestOrigin = SetAutoInvestOrigin.UNKNOWN
    ) {
        // Clearing the amount sends route() back to amount entry, unless an account or
        // success-type branch matches first.
        amount = null
        this.setAutoInvestOrigin = setAutoInvestOrigin
        route()
    }

    public companion object
}
