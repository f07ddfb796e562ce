/*
 * Carries out the checking home's card side effects: locking and unlocking a payment instrument
 * through the checking service, copying text to the clipboard, checking whether wallet tokens
 * exist, and showing a retry alert. Lock and unlock both show a loading overlay, call the service
 * for the first stored account, and on the main thread hand the result to handlePaymentResponse.
 * That method hides the overlay and then dispatches either a home refresh with a snackbar or an
 * error alert. The Rx subscriptions are kept in two fields so dispose can cancel them.
 */
package com.velvomex.features.checking.home.store.enhancer

import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.api.checking.model.PaymentInstrumentId
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.util.CheckingHomeMessageFactory
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.integration.pushprovision.PushProvisionService
import com.velvomex.redux.ReduxSubscription
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.ClipboardHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PaymentInstrumentEnhancer(
    private val checkingService: CheckingService,
    private val accountManager: CheckingAccountStore,
    private val alertModelFactory: AlertModelFactory,
    private val clipboardUtils: ClipboardHelper,
    private val snackbarModelFactory: SnackbarFactory,
    private val pushProvisionService: PushProvisionService,
    private val cardManagementUtil: CheckingHomeMessageFactory,
) : ReduxSubscription<HomeStoreAction> {
    private var pushProvisionDisposable: Disposable? = null
    /**
     * Shared by lock and unlock, so it holds only the most recent of those requests.
     */
    private var paymentDisposable: Disposable? = null
    override fun subscribe(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        when (action) {
            is HomeStoreAction.LockCard -> updatePaymentInstrument(
                dispatcher,
                action.paymentInstrumentId,
            )

            is HomeStoreAction.UnlockCard -> fetchPaymentInstrument(
                dispatcher,
                action.paymentInstrumentId,
            )

            is HomeStoreAction.CopyToClipboard -> copyToClipboard(
                dispatcher,
                action.copiedText,
                action.snackbarMessage,
            )

            is HomeStoreAction.AddToWalletAction -> loadPushProvisionState(dispatcher)

            is HomeStoreAction.ShowNotificationsAction -> showRetryError(dispatcher)

            else -> Unit
        }
    }

    fun updatePaymentInstrument(
        dispatcher: (HomeStoreAction) -> Unit,
        paymentInstrumentId: PaymentInstrumentId,
    ) {
        dispatcher(HomeStoreAction.ShowLoading(useLoadingOverlay = true))
        // Precondition: an account must be stored, because !! throws a NullPointerException when
        // getFirstAccount() returns null.
        val activeAccount = accountManager.getFirstAccount()!!
        // The result is observed on the Android main thread, so every action dispatched from
        // handlePaymentResponse runs there.
        paymentDisposable =
            checkingService.lockPaymentInstrument(
                activeAccount.checkingAccountId,
                paymentInstrumentId,
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    handlePaymentResponse(dispatcher, response)
                }
    }

    fun fetchPaymentInstrument(
        dispatcher: (HomeStoreAction) -> Unit,
        paymentInstrumentId: PaymentInstrumentId,
    ) {
        dispatcher(HomeStoreAction.ShowLoading(useLoadingOverlay = true))
        val activeAccount = accountManager.getFirstAccount()!!
        paymentDisposable =
            checkingService.unlockPaymentInstrument(
                activeAccount.checkingAccountId,
                paymentInstrumentId,
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    handlePaymentResponse(dispatcher, response)
                }
    }

    fun loadPushProvisionState(dispatcher: (HomeStoreAction) -> Unit) {
        // True only for a Right with at least one token: orNull() turns a Left into null and
        // orEmpty() turns null into an empty list. For example, Right([t1]) gives true, while
        // Right([]) and Left(error) give false. The flag is dispatched as
        // UpdatePaymentInstrumentProvisioned, which HomeFlowEnhancer stores and re-sends in its
        // snapshot.
        pushProvisionDisposable =
            pushProvisionService.listTokensFiltered(5)
                .map { it.orNull().orEmpty().isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showPushTile -> dispatchPushProvisionStatus(dispatcher, showPushTile) }
    }

    fun dispatchPushProvisionStatus(
        dispatcher: (HomeStoreAction) -> Unit,
        showPushTile: Boolean,
    ) {
        dispatcher(HomeStoreAction.UpdatePaymentInstrumentProvisioned(showPushTile))
    }

    /**
     * Used as the alert callback in showRetryError; it routes to CheckingRoute.Rewards.
     */
    fun navigateHome(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.NavigateDebitRoute(CheckingRoute.Rewards))
    }

    fun showRetryError(dispatcher: (HomeStoreAction) -> Unit) {
        // Reached when HomeFlowEnhancer sees virtual card info shown without a PIN set. The error
        // is cleared before the alert is dispatched, and the lambda given to createAlert captures
        // the dispatcher so the route action can be sent later.
        dispatcher(HomeStoreAction.ClearErrorAction)
        dispatcher(
            HomeStoreAction.ShowAlert(
                alertModel = cardManagementUtil.createAlert { navigateHome(dispatcher) },
            ),
        )
    }

    fun handlePaymentResponse(
        dispatcher: (HomeStoreAction) -> Unit,
        response: Either<List<ErrorDetail>, PaymentInstrument>,
    ) {
        // Dispatched first on both branches, so the overlay from ShowLoading is removed whether
        // the call succeeds or fails.
        dispatcher(HomeStoreAction.HideLoadingAction)
        when (response) {
            is Either.Right -> dispatchLockedState(dispatcher, response.value)
            is Either.Left -> showErrorAlert(dispatcher, response.value)
        }
    }

    fun showErrorAlert(
        dispatcher: (HomeStoreAction) -> Unit,
        errors: List<ErrorDetail>,
    ) {
        dispatcher(
            HomeStoreAction.ShowAlert(
                alertModel = alertModelFactory.errorsAlert(errors),
            ),
        )
    }

    fun dispatchLockedState(
        dispatcher: (HomeStoreAction) -> Unit,
        paymentInstrument: PaymentInstrument,
    ) {
        // RefreshHomeAction also drives the Braze, Mixpanel and Sprig enhancers, so each
        // successful lock or unlock logs their home events.
        dispatcher(HomeStoreAction.RefreshHomeAction)
        // The snackbar follows the state returned by the service rather than the action requested:
        // isLocked gives the error snackbar, otherwise the warning snackbar is shown.
        if (paymentInstrument.isLocked) {
            dispatcher(
                HomeStoreAction.ShowSnackbar(
                    snackbarModel = cardManagementUtil.createErrorSnackbar(),
                ),
            )
        } else {
            dispatcher(
                HomeStoreAction.ShowSnackbar(
                    snackbarModel = cardManagementUtil.createWarningSnackbar(),
                ),
            )
        }
    }

    fun copyToClipboard(
        dispatcher: (HomeStoreAction) -> Unit,
        copiedText: String,
        message: String?,
    ) {
        // The text is copied in every case; a snackbar follows only when a message is given, and
        // an empty message still produces one.
        clipboardUtils.copyToClipboard(copiedText)
        if (message != null) {
            dispatcher(
                HomeStoreAction.ShowSnackbar(
                    snackbarModel = snackbarModelFactory.createDefault(message = message),
                ),
            )
        }
    }

    override fun dispose() {
        // Each field is disposed and then cleared, so a second call finds null and does nothing.
        paymentDisposable?.dispose()
        paymentDisposable = null
        pushProvisionDisposable?.dispose()
        pushProvisionDisposable = null
    }
}
