/*
 * Drives the identity verification loader by starting a fraud screen request, then repeatedly
 * reading the fraud screen result and turning it into a navigation target. Control runs from init
 * through initFraudScreen, onInitFraudScreenResponse, initFraudCheck and getFraudScreen, to
 * handleFraudScreenStatus. A not-verified result re-polls after a delay, but only until a separate
 * timer sets fraudCheckStarted; after that it exits. Progress, alerts and targets are written into
 * four state flows, and uiState merges them for the screen. Failures log an analytics error and
 * show an alert whose retry repeats the step that failed.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents
import com.velvomex.features.onboarding.signup.identityverification.domain.model.FraudScreenResponse2
import com.velvomex.features.onboarding.signup.identityverification.domain.model.FraudScreenStatus
import com.velvomex.features.onboarding.signup.identityverification.domain.model.VerificationAction
import com.velvomex.features.onboarding.signup.identityverification.domain.repository.IdentityVerificationRepository
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationSavedState
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationTarget
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.Durations
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel for the identity verification flow.
 *
 * On creation it starts the fraud screen, then fetches the fraud screen status
 * (again after a delay while the status is still not verified) and routes the
 * user to the next screen based on that status.
 */
class IdentityVerificationViewModel(
    private val identityRepository: IdentityVerificationRepository,
    private val alertModelFactory: AlertModelFactory,
    private val eventFactory: IdentityVerificationEvents,
    private val mixpanelLogger: MixpanelLogger,
    private val flowModel: IdentityVerificationSavedState,
) : ViewModel() {

    /**
     * Stays false until the longTimeoutMs timer from initFraudCheck fires, so it bounds how long
     * not-verified results keep being polled.
     */
    private var fraudCheckStarted = false

    /**
     * These four flows are the only sources of uiState, so anything the screen must see has to be
     * written into one of them.
     */
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val navigationEvent = createEmptyStateFlow<IdentityVerificationTarget>()
    private val screenEvent = createEmptyStateFlow<IdentityVerificationTarget>()

    companion object {}

    private val screenState = IdentityVerificationUiState()

    // Any change of the source flows rebuilds the state from their current values.
    val uiState = combine(
        progressState, alertEvent, navigationEvent, screenEvent
    ) {
        // The lambda ignores its emitted parameters and reads each flow's current value, which
        // gives the same snapshot because combine fires on every change.
        screenState.copy(progressState.value, alertEvent.value, navigationEvent.value, screenEvent.value)
    }.stateInWhileSubscribed(viewModelScope, screenState)

    init {
        // The flow starts as soon as the ViewModel is built, with no call needed from the screen.
        initFraudScreen()
    }

    /**
     * Fetches the fraud screen status and routes on the result.
     */
    internal fun getFraudScreen() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                progressStyle = ProgressStyle.TRANSPARENT,
                isInterceptClick = true
            )
            // The finally clears the blocking progress even if reactivate throws, so clicks are
            // not left intercepted; a thrown exception still propagates and skips the routing
            // below.
            val response = try {
                identityRepository.reactivate()
            } finally {
                progressState.value = null
            }
            onGetFraudScreenResponse(response = response)
        }
    }

    fun handleNotVerifiedStatus() {
        // Before the flag flips, each not-verified result schedules one more getFraudScreen after
        // writeTimeoutMs, forming a polling loop; after it flips, the next not-verified result
        // exits.
        if (!fraudCheckStarted) {
            updateAfterDelay(Durations.writeTimeoutMs.toLong()) { getFraudScreen() }
        } else {
            emitValueEvent(screenEvent, IdentityVerificationTarget.Exit)
        }
    }

    internal fun initFraudCheck() {
        // The flag timer is started before the first poll, so the window is measured from here and
        // not from the first response.
        updateAfterDelay(
            delayTime = Durations.longTimeoutMs.toLong(),
            block = { fraudCheckStarted = true }
        )
        getFraudScreen()
    }

    /**
     * Starts the fraud screen, then begins checking its status.
     */
    internal fun initFraudScreen() {
        logScreenView()
        // This has the same progress handling as getFraudScreen, but the result carries only
        // success or ApiError, with no status to route on.
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                progressStyle = ProgressStyle.TRANSPARENT,
                isInterceptClick = true
            )
            val response = try {
                identityRepository.fetchStatus()
            } finally {
                progressState.value = null
            }
            onInitFraudScreenResponse(response = response)
        }
    }

    fun logError(errorCode: String) {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.verifyLoaderFailed(errorCode))
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.verifyLoaderViewed())
    }

    internal fun onCancel() {
        emitValueEvent(screenEvent, IdentityVerificationTarget.Exit)
    }

    fun onGetFraudScreenFailure(error: ApiError) {
        // The numeric error code is turned into a string for the analytics event before the alert
        // is built.
        logError(error.code.toString())
        val alertModel = alertModelFactory.pxErrorAlert(
            error,
            retryListener = { getFraudScreen() },
            cancelListener = { onCancel() },
        )
        emitValueEvent(alertEvent, alertModel)
    }

    fun onGetFraudScreenResponse(response: Either<ApiError, FraudScreenResponse2>) {
        return response.fold(
            ifLeft = { onGetFraudScreenFailure(error = it) },
            ifRight = { handleFraudScreenStatus(fraudScreenResponse = it) }
        )
    }

    fun handleFraudScreenStatus(fraudScreenResponse: FraudScreenResponse2) {
        // For example, WAITING_ROOM with REVIEW_DOCUMENTS maps to ReviewDocuments, WAITING_ROOM
        // with any other action maps to WaitingRoom, and an unlisted status maps to Exit.
        val variant = when (fraudScreenResponse.fraudScreen.status) {
            FraudScreenStatus.FRAUD_SCREEN_STATUS_VERIFIED -> IdentityVerificationTarget.Verified
            FraudScreenStatus.FRAUD_SCREEN_STATUS_DENIED -> IdentityVerificationTarget.Denied
            FraudScreenStatus.FRAUD_SCREEN_STATUS_WAITING_ROOM -> {
                when (fraudScreenResponse.verification.action) {
                    VerificationAction.VERIFICATION_ACTION_REVIEW_PII -> IdentityVerificationTarget.ReviewPii
                    VerificationAction.VERIFICATION_ACTION_REVIEW_DOCUMENTS -> IdentityVerificationTarget.ReviewDocuments
                    else -> IdentityVerificationTarget.WaitingRoom
                }
            }
            FraudScreenStatus.FRAUD_SCREEN_STATUS_NOT_VERIFIED -> IdentityVerificationTarget.NotVerified
            else -> IdentityVerificationTarget.Exit
        }
        // NotVerified is never emitted to the screen; it only feeds the polling decision.
        if (variant is IdentityVerificationTarget.NotVerified) {
            handleNotVerifiedStatus()
        } else {
            emitValueEvent(screenEvent, variant)
        }
    }

    fun onInitFraudScreenFailure(error: ApiError) {
        logError(error.code.toString())
        val alertModel = alertModelFactory.pxErrorAlert(
            error,
            retryListener = { initFraudScreen() },
            cancelListener = { onCancel() },
        )
        emitValueEvent(alertEvent, alertModel)
    }

    fun onInitFraudScreenResponse(response: Either<ApiError, Unit>) {
        return response.fold(
            ifLeft = { onInitFraudScreenFailure(error = it) },
            ifRight = {
                if (flowModel.delayFraudStatusCheck) {
                    // With the flag set, the check begins 5000 ms later; otherwise it begins at
                    // once.
                    updateAfterDelay(
                        delayTime = TimeUnit.SECONDS.toMillis(5),
                        block = { initFraudCheck() }
                    )
                } else {
                    initFraudCheck()
                }
            }
        )
    }

    /**
     * Each call launches its own coroutine, so pending timers can overlap. All of them run in
     * viewModelScope and are cancelled when the ViewModel is cleared, so a block never runs after
     * that.
     */
    fun updateAfterDelay(delayTime: Long, block: () -> Unit) {
        viewModelScope.launch {
            delay(delayTime)
            block.invoke()
        }
    }
}
