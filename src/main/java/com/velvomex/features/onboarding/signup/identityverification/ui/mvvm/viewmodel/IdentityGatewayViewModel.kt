/*
 * Fetches the user's fraud-screen status when the screen opens and turns the result into one
 * navigation target or an error alert. requestFraudScreenStatus shows a progress model while the
 * repository call runs. handleIdentityResponse then splits the Either: success goes to
 * handleFraudScreenResult and failure to handleIdentityError. Four private flows (progress, alert,
 * retry, navigation) are merged into one UI state. The error alert's retry and cancel listeners
 * call back into requestFraudScreenStatus and onCancel, so a failed fetch can be repeated from the
 * alert.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.onboarding.signup.identityverification.domain.model.FraudScreenResponse2
import com.velvomex.features.onboarding.signup.identityverification.domain.model.FraudScreenStatus
import com.velvomex.features.onboarding.signup.identityverification.domain.model.VerificationAction
import com.velvomex.features.onboarding.signup.identityverification.domain.repository.IdentityVerificationRepository
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationGatewayUiState
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationTarget
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class IdentityGatewayViewModel(
    private val repository: IdentityVerificationRepository,
    private val alertModelFactory: AlertModelFactory,
    private val contentLoadingProgressViewModel: ProgressViewModel
) : ViewModel() {

    /**
     * Each private flow feeds one field of the UI state; the view model only writes to them and
     * never reads them outside the combine below.
     */
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val progressState =
        createStateFlow<ProgressViewModel?>(null)
    private val retryEvents = createEmptyStateFlow<Unit>()
    private val navigationEvents = createEmptyStateFlow<IdentityVerificationTarget>()

    private val viewState = IdentityVerificationGatewayUiState()
    /**
     * The lambda ignores its four arguments and copies each flow's current value instead.
     * retryEvents fills navigateBack and navigationEvents fills identityGatewayComplete.
     * stateInWhileSubscribed keeps the combine running only while the UI collects it and shows
     * viewState before the first emission.
     */
    val state = combine(
        progressState,
        alertEvents,
        retryEvents,
        navigationEvents
    ) { _, _, _, _ ->
        viewState.copy(
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            navigateBack = retryEvents.value,
            identityGatewayComplete = navigationEvents.value
        )
    }.stateInWhileSubscribed(
        initialValue = viewState,
        scope = viewModelScope
    )

    init {
        // The fetch starts as soon as the view model is built, so the screen does not have to call
        // anything to begin.
        requestFraudScreenStatus()
    }

    internal fun onCancel() {
        navigationEvents emitValueEvent IdentityVerificationTarget.Exit
    }

    fun handleIdentityError(error: ApiError) {
        // A customer NOT_FOUND error is routed to the NotVerified target like a status result,
        // with no alert. Any other error code shows an alert whose retry runs the fetch again and
        // whose cancel exits.
        if (error.code == InAppErrorCodes.CustomerError.NOT_FOUND.code) {
            navigationEvents emitValueEvent IdentityVerificationTarget.NotVerified
        } else {
            alertEvents emitValueEvent alertModelFactory.pxErrorAlert(
                pxError = error,
                retryListener = ::requestFraudScreenStatus,
                cancelListener = ::onCancel
            )
        }
    }

    fun handleIdentityResponse(
        response: Either<ApiError, FraudScreenResponse2>
    ) {
        response.fold(
            ifRight = { status ->
                handleFraudScreenResult(status)
            },
            ifLeft = { error ->
                handleIdentityError(error)
            }
        )
    }

    /**
     * Only WAITING_ROOM looks at the verification action. For example, WAITING_ROOM with
     * REVIEW_DOCUMENTS leads to ReviewDocuments, and WAITING_ROOM with any other action leads to
     * WaitingRoom. A status other than the four listed ones leads to Exit.
     */
    internal fun handleFraudScreenResult(response: FraudScreenResponse2) {
        val fraudStatus = response.fraudScreen.status
        val actionState = response.verification.action

        when (fraudStatus) {
            FraudScreenStatus.FRAUD_SCREEN_STATUS_NOT_VERIFIED -> {
                navigationEvents emitValueEvent IdentityVerificationTarget.NotVerified
            }
            FraudScreenStatus.FRAUD_SCREEN_STATUS_VERIFIED -> { navigationEvents emitValueEvent IdentityVerificationTarget.Verified }
            FraudScreenStatus.FRAUD_SCREEN_STATUS_DENIED -> { navigationEvents emitValueEvent IdentityVerificationTarget.Denied }
            FraudScreenStatus.FRAUD_SCREEN_STATUS_WAITING_ROOM -> {
                when (actionState) {
                    VerificationAction.VERIFICATION_ACTION_REVIEW_PII -> {
                        navigationEvents emitValueEvent IdentityVerificationTarget.ReviewPii
                    }
                    VerificationAction.VERIFICATION_ACTION_REVIEW_DOCUMENTS -> {
                        navigationEvents emitValueEvent IdentityVerificationTarget.ReviewDocuments
                    }
                    else -> {
                        navigationEvents emitValueEvent IdentityVerificationTarget.WaitingRoom
                    }
                }
            }
            else -> {
                navigationEvents emitValueEvent IdentityVerificationTarget.Exit
            }
        }
    }

    internal fun requestFraudScreenStatus() {
        viewModelScope.launch {
            progressState.value = contentLoadingProgressViewModel
            // The finally block clears the progress model even if reactivate throws or the
            // coroutine is cancelled, so the spinner cannot stay on. In that case the exception
            // carries on and handleIdentityResponse is skipped.
            val response = try {
                repository.reactivate()
            } finally {
                progressState.value = null
            }
            handleIdentityResponse(response)
        }
    }
}
