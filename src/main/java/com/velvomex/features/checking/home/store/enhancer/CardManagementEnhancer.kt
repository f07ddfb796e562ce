/*
 * Runs the side effects for card management actions and reports each outcome back through the same
 * dispatcher as new actions. Lock and unlock requests go to the checking service for the current
 * account, and their replies become loading, alert and snackbar actions. It also copies text to
 * the clipboard with an optional snackbar, reports whether any digital wallet data exists, and
 * shows a PIN prompt that leads to PIN entry. The two subscription fields hold the in-flight
 * requests until dispose cancels them.
 */
package com.velvomex.features.checking.home.store.enhancer

import arrow.core.Either
import com.velvomex.api.checking.model.PaymentInstrumentId
import com.velvomex.api.error.ErrorMessage
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.util.CardManagementUtil
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.integration.pushprovision.PushProvisionService
import com.velvomex.redux.StoreEnhancer
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.snackbar.factory.SnackbarModelFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.utils.ClipboardUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CardManagementEnhancer(
    private val checkingService: CheckingService,
    private val accountManager: CheckingAccountManager,
    private val alertModelFactory: AlertModelFactory,
    private val clipboardUtils: ClipboardUtils,
    private val snackbarModelFactory: SnackbarModelFactory,
    private val pushProvisionService: PushProvisionService,
    private val cardManagementUtil: CardManagementUtil
) : StoreEnhancer<Any, CardManagementAction> {

    /**
     * Shared by lock and unlock, so starting either request replaces the stored reference, and
     * dispose reaches only the most recent one.
     */
    private var cardActionSubscription: Disposable? = null
    private var digitalWalletSubscription: Disposable? = null

    override fun handleAction(
        action: CardManagementAction,
        dispatcher: (CardManagementAction) -> Unit
    ) {
        // Any action not listed here reaches the else branch and causes no side effect.
        when (action) {
            is CardManagementAction.LockCard -> lockCard(dispatcher, action.paymentInstrumentId)
            is CardManagementAction.UnlockCard -> unlockCard(dispatcher, action.paymentInstrumentId)
            is CardManagementAction.CopyCardNumberAction -> copyTextWithSnackbar(
                dispatcher,
                action.copiedText,
                action.snackbarText
            )
            is CardManagementAction.LoadDigitalWalletData -> loadDigitalWalletData(dispatcher)
            is CardManagementAction.PromptUserForCardPin -> promptUserForCardPin(dispatcher)
            else -> Unit
        }
    }

    fun copyTextWithSnackbar(
        dispatcher: (CardManagementAction) -> Unit,
        copiedText: String,
        snackbarText: String?
    ) {
        // The text is copied in every case; a null snackbarText only skips the confirmation
        // snackbar.
        clipboardUtils.copy(copiedText)
        if (snackbarText != null) {
            dispatcher(
                CardManagementAction.ShowSnackbar(
                    snackbarModelFactory.makeSnackbar(snackbarText = snackbarText)
                )
            )
        }
    }

    fun lockCard(
        dispatcher: (CardManagementAction) -> Unit,
        paymentInstrumentId: PaymentInstrumentId
    ) {
        // Loading is shown before the request starts, and handleResponse hides it once a reply
        // arrives on the main thread.
        dispatcher(CardManagementAction.SetLoading(true))
        // Needs accountManager.account to be set; otherwise the !! throws before any request is
        // made.
        cardActionSubscription = checkingService
            .lockPaymentInstrument(accountManager.account!!.id, paymentInstrumentId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                handleResponse(dispatcher, response)
            }
    }

    fun unlockCard(
        dispatcher: (CardManagementAction) -> Unit,
        paymentInstrumentId: PaymentInstrumentId
    ) {
        dispatcher(CardManagementAction.SetLoading(true))
        cardActionSubscription = checkingService
            .unlockPaymentInstrument(accountManager.account!!.id, paymentInstrumentId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                handleResponse(dispatcher, response)
            }
    }

    fun handleResponse(
        dispatcher: (CardManagementAction) -> Unit,
        response: Either<List<ErrorMessage>, PaymentInstrument>
    ) {
        // Hiding first means both the error branch and the success branch start with the loading
        // state cleared.
        dispatcher(CardManagementAction.HideLoading)
        when (response) {
            is Either.Left -> showErrors(dispatcher, response.value)
            is Either.Right -> handlePaymentInstrument(dispatcher, response.value)
        }
    }

    fun showErrors(
        dispatcher: (CardManagementAction) -> Unit,
        errors: List<ErrorMessage>
    ) {
        // The whole error list goes into a single alert, so several errors produce one dialog
        // rather than one per error.
        val errorAlert = alertModelFactory.makeErrorWithOk(errors)
        dispatcher(CardManagementAction.ShowAlert(errorAlert))
    }

    fun loadDigitalWalletData(dispatcher: (CardManagementAction) -> Unit) {
        // A Left result gives null from orNull and so maps to false, as does a Right holding an
        // empty list; only a non-empty list maps to true.
        digitalWalletSubscription = pushProvisionService
            .fetchDigitalWalletData(5)
            // Emits whether any digital wallet data was returned
            .map { !(it.orNull() ?: emptyList()).isEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { enabled -> dispatchDigitalWalletState(dispatcher, enabled) }
    }

    fun dispatchDigitalWalletState(
        dispatcher: (CardManagementAction) -> Unit,
        enabled: Boolean
    ) {
        dispatcher(CardManagementAction.SetDigitalWalletState(enabled))
    }

    fun promptUserForCardPin(dispatcher: (CardManagementAction) -> Unit) {
        // Clearing the PIN state before the alert appears means PIN entry starts with no state
        // left over from an earlier attempt.
        dispatcher(CardManagementAction.ClearPinState)
        dispatcher(
            CardManagementAction.ShowAlert(
                cardManagementUtil.makePinPromptAlert {
                    // This lambda is handed to the alert factory, so navigation to PIN entry
                    // happens only when the alert invokes the callback, not when the alert is
                    // shown.
                    dispatchPinPrompt(dispatcher)
                }
            )
        )
    }

    fun dispatchPinPrompt(
        dispatcher: (CardManagementAction) -> Unit
    ) {
        dispatcher(CardManagementAction.NavigateAction(CheckingRoute.PinEntry))
    }

    fun handlePaymentInstrument(
        dispatcher: (CardManagementAction) -> Unit,
        paymentInstrument: PaymentInstrument
    ) {
        dispatcher(CardManagementAction.HideLoading)
        // The snackbar follows the locked state of the returned instrument rather than the action
        // that was requested, so it reports what the service actually returned.
        if (paymentInstrument.isLocked()) {
            dispatcher(CardManagementAction.ShowSnackbar(cardManagementUtil.lockedSnackbar()))
        } else {
            dispatcher(CardManagementAction.ShowSnackbar(cardManagementUtil.unlockedSnackbar()))
        }
    }

    /**
     * Each field is nulled after disposal, so calling dispose again does nothing.
     */
    override fun dispose() {
        cardActionSubscription?.dispose()
        cardActionSubscription = null
        digitalWalletSubscription?.dispose()
        digitalWalletSubscription = null
    }
}
