/*
 * Drives adding a checking card to Google Pay as a chain of asynchronous steps. It sets up the
 * wallet to get an active wallet id, then reads a stable hardware id from the wallet state stream.
 * Next it asks the checking service for push provisioning data for those ids, builds a
 * PushTokenizeRequest and pushes it to the wallet, then sets the new token as the active default.
 * Each step folds its Either result into the next step, a retry alert or a flow failure, and the
 * two ids wait in fields between steps. attach and attachView must run before onStart, which
 * starts the chain only when no subscription or coroutine is still live.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.presenter

import android.app.Activity
import arrow.core.Either
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.DeviceData
import com.velvomex.features.checking.integration.model.GooglePushProvisionData
import com.velvomex.features.checking.integration.model.PaymentNetworkOperator
import com.velvomex.features.checking.integration.model.PushProvisionDeviceData
import com.velvomex.features.checking.integration.model.WalletProvider
import com.velvomex.features.checking.integration.pushprovision.PushProvisionService
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningPresenterBase
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningScreen
import com.velvomex.features.checking.pushprovision.ui.mvp.flow.GooglePayProvisioningFlow
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.activity.util.SessionTimer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.ui.core.progress.ProgressFactory
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GooglePayProvisioningPresenter(
    private val pushProvisionService: PushProvisionService,
    private val alertModelFactory: AlertModelFactory,
    private val flow: GooglePayProvisioningFlow,
    private val viewUtils: ViewUtils,
    private val checkingAccountManager: CheckingAccountStore,
    private val progressViewModelFactory: ProgressFactory,
    private val checkingService: CheckingService,
    private val userManager: UserManager,
    private val pinCheckStatus: SessionTimer
) : ProvisioningPresenterBase() {

    /**
     * Held weakly so the presenter does not keep the activity alive; every step that needs the
     * activity ends the flow as failed once it has been collected or cleared.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var provisionDisposable: Disposable? = null
    private var activeWalletDisposable: Disposable? = null
    private var hardwareIdDisposable: Disposable? = null
    private var tokenizeDisposable: Disposable? = null

    /**
     * Built afresh on each read, so it reflects the current fields; onStart uses it to tell
     * whether any of the four RxJava subscriptions is still live.
     */
    private val disposables: List<Disposable?>
        get() = listOf(provisionDisposable, activeWalletDisposable, hardwareIdDisposable, tokenizeDisposable)

    /**
     * Job of the final set-default-token coroutine; onStart also checks it so a new run of the
     * chain does not start while this job is active.
     */
    private var coroutineJob: Job? = null

    /**
     * Set by onActiveWalletIdReceived and then onStableHardwareId; requestPushProvisionData needs
     * both to be non-null.
     */
    private var activeWalletId: String? = null
    private var stableHardwareId: String? = null

    /**
     * view is a LateInitProperty bound to this holder; onStop resets the holder, and attachView
     * assigns the view again.
     */
    private val viewLifecycle = DelegateHolder()
    internal var view by LateInitProperty<ProvisioningScreen>(viewLifecycle)

    /**
     * Gives the value passed to setNetwork: VISA gives 4, MASTERCARD gives 3, and UNKNOWN gives
     * null, which makes buildIssuerRequest return null.
     */
    private fun toNetworkCode(paymentNetworkOperator: PaymentNetworkOperator): Int? {
        return when (paymentNetworkOperator) {
            PaymentNetworkOperator.VISA -> 4
            PaymentNetworkOperator.MASTERCARD -> 3
            PaymentNetworkOperator.UNKNOWN -> null
        }
    }

    /**
     * Gives the value passed to setTokenServiceProvider, with the same mapping as toNetworkCode.
     */
    private fun toNetworkIdentifier(paymentNetworkOperator: PaymentNetworkOperator): Int? {
        return when (paymentNetworkOperator) {
            PaymentNetworkOperator.VISA -> 4
            PaymentNetworkOperator.MASTERCARD -> 3
            PaymentNetworkOperator.UNKNOWN -> null
        }
    }

    /**
     * Returns null only when the operator is UNKNOWN; otherwise the request carries the opaque
     * payment card bytes, the last four digits and a US billing address. A missing current user or
     * missing address parts become empty strings, so a request is still built with blank fields.
     */
    private fun buildIssuerRequest(pushProvisioningData: GooglePushProvisionData): PushTokenizeRequest? {
        val networkCode = toNetworkIdentifier(pushProvisioningData.paymentNetworkOperator)
        val networkInit = toNetworkCode(pushProvisioningData.paymentNetworkOperator)

        // If the the network identifier is null, then this could be an unsupported card type.
        return if(networkCode != null && networkInit != null) {
            val tokenizeRequest = PushTokenizeRequest.Builder()
                .setDisplayName(userManager.currentUser?.fullName ?: "")
                .setOpaquePaymentCard(pushProvisioningData.opc.toByteArray())
                .setTokenServiceProvider(networkCode) // network
                .setNetwork(networkInit)
                .setLastDigits(pushProvisioningData.last4Pan) // The last 4 digits of the PAN.
                .setIsTransit(false)
                .setUserAddress(
                    UserAddress.Builder()
                        .setName(userManager.currentUser?.fullName ?: "")
                        .setAddress1(pushProvisioningData.billingAddress.addressLine1 ?: "")
                        .setAddress2(pushProvisioningData.billingAddress.addressLine2 ?: "")
                        .setPostalCode(pushProvisioningData.billingAddress.zipCode ?: "")
                        .setCountryCode("US")
                        .setAdministrativeArea(pushProvisioningData.billingAddress.state ?: "")
                        .setLocality(pushProvisioningData.billingAddress.city ?: "")
                        .setPhoneNumber(pushProvisioningData.phoneNumber.number)
                        .build()
                )
                .build()

            tokenizeRequest
        } else {
            return null
        }
    }

    /**
     * Set by attach; requestPushProvisionData reads it, and reading it before attach throws.
     */
    lateinit var paymentInstrumentId: PaymentInstrumentId2

    /**
     * Must be called before onStart, since the first step needs the activity and a later step
     * needs paymentInstrumentId.
     */
    fun attach(activity: Activity, paymentInstrumentId: PaymentInstrumentId2) {
        this.activityRef = WeakReference(activity)
        this.paymentInstrumentId = paymentInstrumentId
    }

    fun attachView(view: ProvisioningScreen) {
        this.view = view
    }

    /**
     * Retry reruns the chain from wallet setup; cancel ends the flow as failed.
     */
    fun onCreateAndGetActiveWalletFailure(errors: List<ErrorDetail>) {
        view.showAlert(alertModelFactory.errorsRetryAlert(
            errors,
            retryListener = { createAndGetActiveWallet() },
            cancelListener = { flow.onGooglePayProvisioningFlowFailure() })
        )
    }

    /**
     * Entry point of the chain, called from onStart and from the retry listener. The subscription
     * is stored so onStart and clearResources can see and dispose it.
     */
    internal fun createAndGetActiveWallet() {
        activityRef?.get()?.let { activity ->
            view.showProgress(
                progressViewModelFactory.buildTransparentWithDefaults()
            )

            activeWalletDisposable = pushProvisionService.setupTokensFlow(activity)
                .subscribe { onCreateAndGetActiveWalletResponse(it) }

        } ?: run {
            flow.onGooglePayProvisioningFlowFailure()
        }
    }

    /**
     * Keeps the wallet id for requestPushProvisionData and moves on to the hardware id step.
     */
    fun onActiveWalletIdReceived(activeWalletId: String) {
        this.activeWalletId = activeWalletId
        getStableHardwareId()
    }

    /**
     * Also the retry target for both the hardware id failure and the push provisioning data
     * failure, so retrying after a failed data request reads the hardware id again before
     * requesting data.
     */
    internal fun getStableHardwareId() {
        view.showProgress(
            progressViewModelFactory.buildTransparentWithDefaults()
        )
        hardwareIdDisposable = pushProvisionService.walletStateStream()
            .subscribe { onGetStableHardwareIdResponse(it) }
    }

    fun onGetStableHardwareIdFailure(errors: List<ErrorDetail>) {
        view.showAlert(alertModelFactory.errorsRetryAlert(
            errors,
            retryListener = { getStableHardwareId() },
            cancelListener = { flow.onGooglePayProvisioningFlowFailure() }
        ))
    }

    /**
     * view.refresh runs before either branch, on error and on success alike. The success value is
     * cast to String, and any other type makes the cast throw.
     */
    internal fun onCreateAndGetActiveWalletResponse(response: Either<List<ErrorDetail>, Any>) {
        view.refresh()
        response.fold(
            { errors ->
                onCreateAndGetActiveWalletFailure(errors)
            },
            {
                onActiveWalletIdReceived(it as String)
            }
        )
    }

    /**
     * Unlike the wallet step, no refresh is done here; the success value is cast to String as the
     * hardware id.
     */
    internal fun onGetStableHardwareIdResponse(response: Either<List<ErrorDetail>, Any>) {
        response.fold(
            { errors ->
                onGetStableHardwareIdFailure(errors)
            },
            {
                onStableHardwareId(it as String)
            }
        )
    }

    fun onStableHardwareId(stableHardwareId: String) {
        this.stableHardwareId = stableHardwareId
        requestPushProvisionData()
    }

    /**
     * Disposes and nulls all four RxJava subscriptions, so a later onStart sees them as idle and
     * may restart the chain. The coroutine job is not cancelled here. The weak reference is
     * cleared, so later steps that need the activity fail the flow until attach runs again.
     */
    fun clearResources() {
        activeWalletDisposable?.dispose()
        activeWalletDisposable = null

        hardwareIdDisposable?.dispose()
        hardwareIdDisposable = null

        tokenizeDisposable?.dispose()
        tokenizeDisposable = null

        provisionDisposable?.dispose()
        provisionDisposable = null

        activityRef?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        // Restart the flow only when no request or coroutine is still running.
        if (disposables.all { it == null || it.isDisposed }) {
            val job = coroutineJob
            if (job == null || !job.isActive) {
                createAndGetActiveWallet()
            }
        }
    }

    /**
     * Only the view holder is reset; subscriptions and the coroutine are left running.
     */
    override fun onStop() {
        viewLifecycle.reset()
    }

    /**
     * Needs a first checking account, activeWalletId and stableHardwareId, and each !! throws if
     * its value is null. The current provisionDisposable is passed in along with the response
     * handler, the view and a progress model.
     */
    fun requestPushProvisionData() {

        provisionDisposable = viewUtils.subscribeWithDefaultProgress(
            provisionDisposable,
            checkingService.requestPushProvisionData(
                accountId = checkingAccountManager.getFirstAccount()!!.checkingAccountId,
                paymentInstrumentId = paymentInstrumentId,
                pushProvisionDeviceData = PushProvisionDeviceData(
                    walletProvider = WalletProvider.GOOGLE,
                    deviceData = DeviceData(
                        activeWalletId!!,
                        stableHardwareId!!
                    )
                )
            ),
            { response -> onPushProvisionDataResponse(response) },
            view,
            progressViewModelFactory.buildTransparentWithDefaults()
        )
    }

    /**
     * Failure leads to a retry alert; success goes straight to provisioning.
     */
    internal fun onPushProvisionDataResponse(response: Either<List<ErrorDetail>, GooglePushProvisionData>) {
        response.fold(
            { errors ->
                onPushProvisionDataFailure(errors)
            },
            {
                provisionWithData(it)
            }
        )
    }

    fun onPushProvisionDataFailure(errors: List<ErrorDetail>) {
        view.showAlert(alertModelFactory.errorsRetryAlert(
            errors,
            retryListener = { getStableHardwareId() },
            cancelListener = { flow.onGooglePayProvisioningFlowFailure() }
        ))
    }

    /**
     * Extends the session timer by SessionTimer.WINDOW_SECONDS before the wallet step. The flow
     * fails if no request is built (UNKNOWN operator) or the activity is gone. Otherwise the
     * tokenize subscription is stored for onStart and clearResources.
     */
    fun provisionWithData(pushProvisioningData: GooglePushProvisionData) {
        pinCheckStatus.extendTimeout(SessionTimer.WINDOW_SECONDS)

        buildIssuerRequest(pushProvisioningData)?.let {  request ->
                activityRef?.get()?.let { activity ->
                    val tokenizeForProvisionFlow = pushProvisionService.provisionToWallet(
                        activity,
                        userManager.currentUser?.fullName ?: "",
                            request
                    )

                    tokenizeDisposable = tokenizeForProvisionFlow
                        .subscribe { onPushTokenizeResponse(it) }
                } ?: run {
                    flow.onGooglePayProvisioningFlowFailure()
                }
        } ?: run {
            flow.onGooglePayProvisioningFlowFailure()
        }
    }

    /**
     * The success value is ignored, and Unit is passed on.
     */
    internal fun onPushTokenizeResponse(response: Either<List<ErrorDetail>, Any>) {
        response.fold(
            { errors ->
                onPushTokenizeFailure(errors)
            },
            { unit ->
                onPushTokenizeSuccess(Unit)
            }
        )
    }

    /**
     * The errors are not shown and no retry is offered; any tokenize failure ends the flow.
     */
    fun onPushTokenizeFailure(errors: List<ErrorDetail>) {
        flow.onGooglePayProvisioningFlowFailure()
    }

    /**
     * Runs the set-default-token call in a coroutine on scope, showing the view's progress. The
     * job is stored so onStart will not restart the chain while it is active.
     */
    fun onPushTokenizeSuccess(unit: Unit) {
        activityRef?.get()?.let { activity ->
            coroutineJob = scope.launch {
                val result = view.executeWithProgress(
                    block = {
                        pushProvisionService.setActiveDefaultToken(
                            activity
                        )
                    }
                )

                onSetActiveDefaultTokenResult(result)
            }
        } ?: run {
            flow.onGooglePayProvisioningFlowFailure()
        }
    }

    /**
     * Success finishes with flow.publishCancel; failure ends the flow as failed.
     */
    fun onSetActiveDefaultTokenResult(result: Either<List<ErrorDetail>, Any>) {
        result.fold(
            {
                flow.onGooglePayProvisioningFlowFailure()
            },
            {
                flow.publishCancel()
            }
        )
    }

    companion object
}
