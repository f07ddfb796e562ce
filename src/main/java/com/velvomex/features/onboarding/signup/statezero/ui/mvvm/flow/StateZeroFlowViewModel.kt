/*
 * Drives the state-zero onboarding flow by deciding where the user goes after the flow config
 * loads and by recording identity verification outcomes. onConfigLoaded sends the user either to
 * identity verification or straight home. The init block starts a coroutine that collects
 * verification results from destinations and hands each one to onIdentityVerificationComplete,
 * which writes to userPreferences or the saved flow state before navigating home. onCleared
 * cancels that collector.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.shared.factory.OnboardingSprigEventFactory
import com.velvomex.features.onboarding.shared.utils.ProfileFieldChecker
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationState as IdentityVerificationFlowResult
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationOrigin
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow.destination.StateZeroFlowDestinations
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroFlowConfig
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroNavigation
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroSavedState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class StateZeroFlowViewModel(
    private val flowModel: StateZeroSavedState,
    private val destinations: StateZeroFlowDestinations,
    private val sprigEventFactory: OnboardingSprigEventFactory,
    private val sprigLogger: AnalyticsLogger,
    private val userPreferences: UserPreferences,
    private val ssnValidator: ProfileFieldChecker,
) : FlowViewModel() {

    /**
     * Holds the single collector of identity verification results. It is replaced on each
     * subscribe and cancelled in onCleared.
     */
    private var collectJob: Job? = null

    init {
        subscribeForIdentityVerificationFlowResult()
    }

    fun navigateWithLogging() {
        // The block passed to navigate logs the state-zero event, using the value that navigate
        // hands to it as the first argument.
        navigate {
            sprigLogger.logEvent(it, sprigEventFactory.stateZeroEvent())
        }
    }

    fun onStateZeroResult(result: StateZeroNavigation) {
        handleFlowResult(result)
    }

    internal fun onIdentityVerificationComplete(
        result: IdentityVerificationFlowResult,
    ) {
        // Success sets a persistent flag, and because of it a later onConfigLoaded skips
        // verification. WaitingRoom copies isUnderReview into the saved state. Only these two
        // results change any state.
        when (result) {
            IdentityVerificationFlowResult.Success.INSTANCE -> {
                userPreferences.onboardingIdentityVerified = true
            }
            is IdentityVerificationFlowResult.WaitingRoom -> {
                flowModel.isIdentityUnderReview = result.isUnderReview
            }
        }

        // Goes home whatever the result was.
        navigate(destinations.homeNavigation())
    }

    fun navigateToPrimer() {
        navigate(destinations.primerNavigation())
    }

    fun navigateToIdentityVerification() {
        navigate(
            destinations.configNavigation(
                IdentityVerificationFlowConfig(
                    isFirstStatusCheck = false,
                    isAdvisoryEsigComplete = true,
                    origin = IdentityVerificationOrigin.StateZero,
                )
            )
        )
    }

    fun navigateToNextStep() {
        navigate(destinations.homeNavigation())
    }

    fun onConfigLoaded(config: StateZeroFlowConfig) {
        // This is stored before branching, so the saved state holds the e-sign status on both
        // routes.
        flowModel.isUserESigned = config.isUserESigned
        // If user is not esigned then we need to verify identity
        if (config.isUserESigned.not() &&
            userPreferences.onboardingIdentityVerified.not() &&
            ssnValidator.hasSecondaryId()
        ) {
            navigateToIdentityVerification()
        } else {
            navigateToNextStep()
        }
    }

    private fun subscribeForIdentityVerificationFlowResult() {
        // Cancelling first keeps at most one collector running, even if this method is called
        // again.
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            destinations.identityVerificationResults()
                .filterIsInstance<IdentityVerificationFlowResult>()
                .collect { onIdentityVerificationComplete(it) }
        }
    }

    override fun onCleared() {
        // The collector job is cancelled before the superclass cleanup runs.
        collectJob?.cancel()
        super.onCleared()
    }
}
