/*
 * Wraps Google Pay TapAndPayClient calls in RxJava Singles that emit an Either: a list of
 * ErrorDetail on the left, or the call's value on the right. Each failure path shown here reports
 * through onSuccess as a Left value, not as a stream error. Calls that return a Task complete when
 * a completion listener fires. Calls that open wallet UI first subscribe to ProvisionEventBus
 * under a request code, then start the UI, and complete when the bus delivers the ActivityResult
 * for that code. provisionToWallet and setActiveDefaultToken chain token listing into tokenize,
 * pushTokenize or requestSelectToken.
 */
package com.velvomex.features.checking.integration.pushprovision

import android.app.Activity
import androidx.activity.result.ActivityResult
import arrow.core.Either
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.TapAndPayStatusCodes
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.util.retryWithPredicate
import com.velvomex.features.checking.integration.pushprovision.model.ProvisionResult
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.rx2.await

/**
 * tokenizationNetworkProvider supplies the network provider id and network app id that tokenize
 * and requestSelectToken need. provisioningResultPublisher routes activity results to subscribers
 * by request code, so every UI flow here depends on it to finish.
 */
class PushProvisionService(
    private val inAppErrorFactory: InAppErrorFactory,
    private val tapAndPayClient: TapAndPayClient,
    private val tokenizationNetworkProvider: PushProvisionDefaults,
    private val provisioningResultPublisher: ProvisionEventBus,
) {

    /**
     * Emits the client's stable hardware id as a Right String on success. Any task failure becomes
     * the generic list error.
     */
    fun walletStateStream(): Single<Either<List<ErrorDetail>, Any>> =
        Single.create { emitter ->
            tapAndPayClient.getStableHardwareId()
                .addOnCompleteListener(createTaskListener(emitter))
        }

    /**
     * Queries getActiveWalletId and emits the wallet id as a Right. A failure with
     * TAP_AND_PAY_NO_ACTIVE_WALLET maps to code 73991077, which setupTokensFlow looks for. Every
     * other failure maps to the generic list error.
     */
    fun listTokens(): Single<Either<List<ErrorDetail>, Any>> =
        Single.create { emitter ->

            fun onTokenListResult(task: Task<*>) {
                emitter.runIfNotDisposed {
                    if (task.isSuccessful) {
                        emitter.onSuccess(ErrorResults.wrapValue(task.result))
                    } else {
                        // This is false when the exception is not an ApiException, so such
                        // failures fall to the generic error.
                        val noWallet =
                            (task.exception as? ApiException)?.statusCode ==
                                TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET
                        emitter.onSuccess(
                            ErrorResults.fromErrors(
                                listOf(
                                    if (noWallet) inAppErrorFactory.createErrorWithCode(73991077) else createListError()
                                )
                            )
                        )
                    }
                }
            }

            tapAndPayClient
                .getActiveWalletId()
                .addOnCompleteListener(::onTokenListResult)
        }

    /**
     * If listing fails with the no-wallet code, opens wallet creation and then lists once more.
     * Every other result, success or failure, passes through unchanged.
     */
    fun setupTokensFlow(activity: Activity): Single<Either<List<ErrorDetail>, Any>> =
        listTokens()
            .flatMap { response ->
                if (response.isLeft()) {
                    // swap moves the error list to the right side so it can be read. The Left
                    // branch only satisfies the exhaustive when, because response is already known
                    // to be Left.
                    val errors =
                        when (val swapped = response.swap()) {
                            is Either.Right -> swapped.value
                            is Either.Left -> emptyList()
                        }
                    // This error code needs the wallet activity before listing again
                    if (errors.any { it.code == 73991077 }) {
                        launchWalletActivity(activity)
                            .flatMap { walletResponse ->
                                if (walletResponse.isRight()) {
                                    // The second listing is returned as is, so if the wallet is
                                    // still missing the caller gets the no-wallet error with no
                                    // further attempt.
                                    listTokens()
                                } else {
                                    // On a failed wallet creation, swap().getOrNull() recovers
                                    // that flow's error list. The flow therefore emits the
                                    // creation error, not the original no-wallet error.
                                    Single.just(
                                        ErrorResults.fromErrors(
                                            walletResponse.swap().getOrNull() ?: emptyList()
                                        )
                                    )
                                }
                            }
                    } else {
                        Single.just(response)
                    }
                } else {
                    Single.just(response)
                }
            }

    /**
     * The bus subscription is made before createWallet is called, so the result for
     * PROVISIONING_REQUEST_DEFAULT cannot arrive unobserved. RESULT_OK gives Right(Unit). Cancel
     * and every other code give the generic error.
     */
    fun launchWalletActivity(activity: Activity): Single<Either<List<ErrorDetail>, Any>> =
        Single.create { emitter ->
            val walletActivityListener =
                provisioningResultPublisher.subscribeToRequest(PROVISIONING_REQUEST_DEFAULT) {
                    emitter.runIfNotDisposed {
                        when (it.resultCode) {
                            Activity.RESULT_OK -> {
                                emitter.onSuccess(ErrorResults.wrapValue(Unit))
                            }

                            Activity.RESULT_CANCELED -> {
                                emitter.onSuccess(
                                    ErrorResults.fromErrors(
                                        listOf(
                                            createListError()
                                        )
                                    )
                                )
                            }

                            else -> emitter.onSuccess(ErrorResults.fromErrors(listOf(createListError())))
                        }
                    }
                }

            // Disposing the subscriber releases the bus subscription. RxJava's create emitter also
            // runs this cancellable after onSuccess, so the subscription is released on each
            // outcome.
            emitter.setCancellable { walletActivityListener.dispose() }
            tapAndPayClient.createWallet(activity, PROVISIONING_REQUEST_DEFAULT)
        }

    /**
     * Lists the tokens in STATE_REQUIRES_PROVISIONING and picks a step. For example, tokens [x, y]
     * lead to tokenize of x's issuerTokenId. An empty list, or a failed listing, leads to
     * pushTokenize with the caller's request.
     */
    fun provisionToWallet(
        activity: Activity,
        cardHolderName: String,
        request: PushTokenizeRequest,
    ): Single<Either<List<ErrorDetail>, Any>> =
        listTokensFiltered(STATE_REQUIRES_PROVISIONING)
            .flatMap(::toProvisioningStep)
            .flatMap { step ->
                when (step) {
                    is ProvisionResult.RequiresManualProvisioning ->
                        provisionCard(
                            activity,
                            cardHolderName,
                            step.tokenReferenceId,
                        )

                    ProvisionResult.NotRequired -> pushProvisionFlow(activity, request)
                    ProvisionResult.Unsupported ->
                        Single.just(
                            ErrorResults.fromErrors(
                                listOf(
                                    createListError()
                                )
                            )
                        )
                }
            }

    /**
     * A listing error is treated like an empty list, so a failed query falls back to push
     * provisioning and the error itself is dropped. Only the first token is used, whatever the
     * list's order or length.
     */
    private fun toProvisioningStep(
        listTokensResponse: Either<List<ErrorDetail>, List<TokenInfo>>,
    ): Single<ProvisionResult> =
        when (listTokensResponse) {
            is Either.Left ->
                Single.just(
                    ProvisionResult.NotRequired,
                )
            is Either.Right -> {
                val value = listTokensResponse.value
                if (value.isEmpty()) {
                    Single.just(ProvisionResult.NotRequired)
                } else {
                    Single.just(
                        ProvisionResult.RequiresManualProvisioning(
                            value.first().issuerTokenId,
                        ),
                    )
                }
            }
        }

    /**
     * A null tokenState keeps every token. A value such as STATE_ACTIVE keeps only tokens whose
     * tokenState equals it. A failed task yields the generic list error.
     */
    fun listTokensFiltered(
        tokenState: Int?,
    ): Single<Either<List<ErrorDetail>, List<TokenInfo>>> =
        Single.create { emitter ->

            fun onTokensReceived(task: Task<List<TokenInfo>>) {
                emitter.runIfNotDisposed {
                    if (task.isSuccessful) {
                        emitter.onSuccess(
                            ErrorResults.wrapValue(
                                task.result.filter { tokenState == null || it.tokenState == tokenState },
                            ),
                        )
                    } else {
                        emitter.onSuccess(
                            ErrorResults.fromErrors(
                                listOf(
                                    createListError()
                                ),
                            ),
                        )
                    }
                }
            }

            tapAndPayClient
                .listTokens()
                .addOnCompleteListener(::onTokensReceived)
        }

    /**
     * Shared Task listener for String results, used by walletStateStream. It maps success to the
     * task result and failure to the generic list error.
     */
    fun createTaskListener(
        emitter: SingleEmitter<Either<List<ErrorDetail>, Any>>,
    ) = OnCompleteListener<String> { task ->
        emitter.runIfNotDisposed {
            if (task.isSuccessful) {
                emitter.onSuccess(
                    ErrorResults.wrapValue(
                        task.result,
                    ),
                )
            } else {
                emitter.onSuccess(
                    ErrorResults.fromErrors(
                        listOf(
                            createListError()
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Every failure path in this class reports this single error code, whatever the underlying
     * task exception or result code, except a missing wallet when listing tokens.
     */
    fun createListError() = inAppErrorFactory.createErrorWithCode(73991076)

    /**
     * Starts tokenize for an existing token reference, using the provider's network ids. The
     * outcome arrives on the bus under PROVISIONING_REQUEST_CODE and is mapped like the other
     * activity-result flows.
     */
    private fun provisionCard(
        activity: Activity,
        cardHolderName: String,
        tokenReferenceId: String,
    ): Single<Either<List<ErrorDetail>, Any>> =
        Single.create { emitter ->

            val provisionStateListener =
                provisioningResultPublisher.subscribeToRequest(PROVISIONING_REQUEST_CODE) {
                    emitter.runIfNotDisposed {
                        when (it.resultCode) {
                            Activity.RESULT_OK -> emitter.onSuccess(ErrorResults.wrapValue(Unit))
                            Activity.RESULT_CANCELED -> emitter.onSuccess(ErrorResults.fromErrors(listOf(createListError())))
                            else -> emitter.onSuccess(ErrorResults.fromErrors(listOf(createListError())))
                        }
                    }
                }

            // Release the bus subscription when the Single is disposed, so this request code does
            // not keep a stale listener.
            emitter.setCancellable { provisionStateListener.dispose() }
            tapAndPayClient
                .tokenize(
                    activity,
                    tokenReferenceId,
                    tokenizationNetworkProvider.getNetworkProviderId(),
                    cardHolderName,
                    tokenizationNetworkProvider.getNetworkAppId(),
                    PROVISIONING_REQUEST_CODE,
                )
        }

    /**
     * Starts pushTokenize with a request built by the caller. The result is matched on
     * PROVISIONING_REQUEST_2, so it does not collide with the other flows' listeners.
     */
    fun pushProvisionFlow(
        activity: Activity,
        request: PushTokenizeRequest,
    ): Single<Either<List<ErrorDetail>, Any>> =
        Single.create { emitter ->

            val provisionStateListener =
                provisioningResultPublisher.subscribeToRequest(PROVISIONING_REQUEST_2) {
                    emitter.runIfNotDisposed {
                        when (it.resultCode) {
                            Activity.RESULT_OK -> emitter.onSuccess(ErrorResults.wrapValue(Unit))
                            Activity.RESULT_CANCELED -> emitter.onSuccess(ErrorResults.fromErrors(listOf(createListError())))
                            else -> emitter.onSuccess(ErrorResults.fromErrors(listOf(createListError())))
                        }
                    }
                }

            emitter.setCancellable { provisionStateListener.dispose() }
            tapAndPayClient
                .pushTokenize(
                    activity,
                    request,
                    PROVISIONING_REQUEST_2,
                )
        }

    /**
     * Calls retryWithPredicate with 5 and 1000L, repeating the active-token listing until the
     * predicate holds: a Right holding a non-empty list. A Left is returned as is. A Right goes to
     * addTokensToWallet, which reports the generic error if the list is empty.
     */
    suspend fun setActiveDefaultToken(activity: Activity): Either<List<ErrorDetail>, Any> {
        retryWithPredicate(
            5,
            1000L,
            { it.isRight() && (it.getOrNull() as? List<*>)?.isNotEmpty() == true },
            { listTokensFiltered(STATE_ACTIVE).await() },
        ).let { activeTokensResponse ->
            when (activeTokensResponse) {
                is Either.Left -> return Either.Left(activeTokensResponse.value)
                is Either.Right -> {
                    return addTokensToWallet(activity, activeTokensResponse.value).await()
                }
            }
        }
    }

    /**
     * Asks the wallet to select the first active token as the default. The ActivityResult comes
     * back on the bus under PROVISIONING_REQUEST_SET_ACTIVE_TOKEN.
     */
    private fun addTokensToWallet(
        activity: Activity,
        activeTokens: List<TokenInfo>,
    ): Single<Either<List<ErrorDetail>, Any>> =
        Single.create { emitter ->

            fun onALlDoneListener(result: ActivityResult) {
                emitter.runIfNotDisposed {
                    when (result.resultCode) {
                        Activity.RESULT_OK -> emitter.onSuccess(ErrorResults.wrapValue(Unit))
                        Activity.RESULT_CANCELED -> emitter.onSuccess(ErrorResults.fromErrors(listOf(createListError())))
                        else -> emitter.onSuccess(ErrorResults.fromErrors(listOf(createListError())))
                    }
                }
            }

            // This subscription is made before requestSelectToken runs, so the result is not
            // missed.
            val provisionStateListener =
                provisioningResultPublisher.subscribeToRequest(
                    PROVISIONING_REQUEST_SET_ACTIVE_TOKEN,
                    ::onALlDoneListener,
                )

            emitter.setCancellable { provisionStateListener.dispose() }

            // With an empty list, the generic error is emitted at once and no wallet UI is opened.
            activeTokens.firstOrNull().let { activeToken ->
                emitter.runIfNotDisposed {
                    if (activeToken == null) {
                        emitter.onSuccess(
                            ErrorResults.fromErrors(
                                listOf(
                                    createListError()
                                ),
                            ),
                        )
                    } else {
                        tapAndPayClient
                            .requestSelectToken(
                                activity,
                                // Update the wallet with the first active token
                                activeToken.issuerTokenId,
                                tokenizationNetworkProvider.getNetworkProviderId(),
                                PROVISIONING_REQUEST_SET_ACTIVE_TOKEN,
                            )
                    }
                }
            }
        }

    /**
     * Completion callbacks and bus results can arrive after the subscriber has disposed. This
     * guard drops them, so onSuccess is not called on a disposed emitter.
     */
    fun <T> SingleEmitter<T>.runIfNotDisposed(
        callback: SingleEmitter<T>.() -> Unit,
    ) {
        if (!isDisposed) {
            callback.invoke(this)
        }
    }

    /**
     * Each flow uses its own request code so that a subscriber on the event bus receives only the
     * activity result of its own request. Keep the codes distinct. The state constants are
     * compared against tokenState when filtering tokens.
     */
    companion object {
        private const val STATE_REQUIRES_PROVISIONING = 3
        private const val STATE_ACTIVE = 5
        /**
         * PROVISIONING_REQUEST_2 serves pushProvisionFlow, DEFAULT serves createWallet,
         * SET_ACTIVE_TOKEN serves requestSelectToken, and CODE serves tokenize.
         */
        private const val PROVISIONING_REQUEST_2 = 2942
        private const val PROVISIONING_REQUEST_DEFAULT = 2943
        private const val PROVISIONING_REQUEST_SET_ACTIVE_TOKEN = 2944
        private const val PROVISIONING_REQUEST_CODE = 2945
    }
}
