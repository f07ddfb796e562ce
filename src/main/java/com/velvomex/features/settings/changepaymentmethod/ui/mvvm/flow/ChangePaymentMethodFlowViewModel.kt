/*
 * Coordinates the change-payment-method flow. Screen callbacks, bank-link click events and two
 * completion streams all end in navigate calls that carry actions built by
 * ChangePaymentMethodDestinations. Subscriptions to the account-selection publisher and the
 * bank-link result relay open in init and are disposed in onCleared, so results arriving while the
 * view model is alive trigger navigation. The content-moat flag comes from saved state and is
 * passed on each time the change-payment screen is opened again.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow

import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionPublisher
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.ui.core.savedstate.savedStateBoolean
import io.reactivex.disposables.Disposable

internal class ChangePaymentMethodFlowViewModel(
    savedStateHandle: SavedStateHandle,
    private val destinations: ChangePaymentMethodDestinations,
    private val confirmAutoTransactionsCompletePublisher: PlaidAccountSelectionPublisher,
    private val bankLinkCompletePublisher: BankLinkResultRelay,

    private val bankLinkConfigurationFactory: BankLinkFlowFactory
): FlowViewModel() {

    /**
     * Read through savedStateBoolean from the handle under the same key string that the fragment's
     * newInstance writes to its arguments.
     */
    var isContentMoatUser: Boolean by savedStateHandle.savedStateBoolean(key = "is_content_moat_user")

    /**
     * Both disposables are kept only so that onCleared can dispose them.
     */
    private var confirmAutoTransactionsSubscription: Disposable? = null
    private var bankLinkSubscription: Disposable? = null

    init {
        subscribeToConfirmAutoTransactionsCompletion()
        subscribeToBankLinkCompletion()
    }

    /**
     * Returns true when the step is handled here. Each of the two bank-link click events is
     * consumed: instant opens the origin configuration and manual opens the micro-deposit
     * configuration. Any other step falls through to super.
     */
    override fun consumeResult(result: FlowStep): Boolean {
        return when (result) {
            is BankLinkEntryEvent.BankLinkClickEvent -> when (result) {
                BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> {
                    openIlBankLinkConfiguration()
                    true
                }
                BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> {
                    openIlMicroDepositsLink()
                    true
                }
            }
            else -> super.consumeResult(result)
        }
    }

    internal fun onAutoTransactionAuthorizationComplete(
        confirmAutoTransactionFlowResult: ConfirmTransactionsResult
    ) {
        navigate(destinations.confirmAutoTransactionsAction(confirmAutoTransactionFlowResult))
    }

    /**
     * Micro-deposit instructions are always dispatched first. The change-payment screen is
     * dispatched after them only when isRight() is true.
     */
    internal fun onBankLinkCompleteFlow(result: Either<*, *>) {
        // Any payload types are accepted; only the side of the Either is checked. For example, a
        // Left dispatches one action and a Right dispatches two.
        navigate(destinations.microDepositInstructionsAction())
        if (result.isRight()) navigate(destinations.changePaymentMethodAction(isContentMoatUser))
    }

    fun onBankLinkRequested() {
        navigate(destinations.launchBankLinkAction())
    }

    fun onPaymentCardRequested(isEditing: Boolean) {
        navigate(destinations.plasticCardAction(isEditing))
    }

    fun openStashCardFlow() {
        navigate(destinations.bankLinkEntryAction())
    }

    fun openIlBankLinkConfiguration() {
        // Both bank-link configuration entries dispatch the same action and differ only in the
        // configuration the factory builds; here it is the origin flow for
        // "SubscriptionManagement".
        navigate(destinations.bankLinkConfigurationAction(bankLinkConfigurationFactory.createOriginFlow("SubscriptionManagement")))
    }

    fun openIlMicroDepositsLink() {
        navigate(destinations.bankLinkConfigurationAction(bankLinkConfigurationFactory.createSubscriptionManagementMicrosFlow()))
    }

    fun reopenPaymentMethod() {
        navigate(destinations.changePaymentMethodAction(isContentMoatUser))
    }

    fun subscribeToBankLinkCompletion() {
        // Called from init. The relay calls onBankLinkCompleteFlow with each result, and the
        // returned Disposable is kept for onCleared.
        bankLinkSubscription = bankLinkCompletePublisher.subscribeToResult(this::onBankLinkCompleteFlow)
    }

    fun subscribeToConfirmAutoTransactionsCompletion() {
        confirmAutoTransactionsSubscription = confirmAutoTransactionsCompletePublisher.subscribe(::onAutoTransactionAuthorizationComplete)
    }

    /**
     * Both subscriptions are disposed and cleared before super.onCleared, so once disposed,
     * neither stream can call navigate.
     */
    override fun onCleared() {
        confirmAutoTransactionsSubscription?.dispose()
        confirmAutoTransactionsSubscription = null
        bankLinkSubscription?.dispose()
        bankLinkSubscription = null
        super.onCleared()
    }
}
