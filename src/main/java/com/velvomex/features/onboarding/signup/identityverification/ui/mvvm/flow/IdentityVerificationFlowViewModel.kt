/*
 * Drives the identity verification flow by turning each status into one of two things: a final
 * flow result passed to FlowViewModel through handleFlowResult, or a navigation step. Each
 * navigation step is a function of FragmentActivity built by IdentityVerificationDestinations and
 * passed to navigate. The shared flowModel holds origin, isAdvisoryEsigComplete and
 * delayFraudStatusCheck, which onConfigLoaded writes and handleStatus and onDismissed read.
 * handleStatus first pops back to the gateway tag, and handleStatusNavigation first pops back to
 * the verification tag. A verify action subscribes to publisher and resumes in
 * onVerifyActionComplete, and onCleared disposes that subscription.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationOrigin
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationState
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.destinations.IdentityVerificationDestinations
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationSavedState
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationTarget
import com.velvomex.features.verification.ui.mvp.model.VerificationAction
import com.velvomex.features.verification.ui.mvp.model.VerificationConfig
import com.velvomex.features.verification.ui.mvp.publisher.VerificationStatusPublisher
import com.velvomex.features.verification.ui.model.VerificationOutcome
import io.reactivex.disposables.Disposable

/**
 * ViewModel of the identity verification flow.
 */
class IdentityVerificationFlowViewModel(
    private val destinations: IdentityVerificationDestinations,
    private val publisher: VerificationStatusPublisher,
    private val flowModel: IdentityVerificationSavedState,
) : FlowViewModel() {

    /**
     * Set by navigateToVerifyActionFlow, then disposed and set to null in onCleared.
     */
    private var navigationSubscription: Disposable? = null

    /**
     * Ends the flow with a result instead of moving to another screen; handleFlowResult comes from
     * FlowViewModel.
     */
    private fun updateState(state: IdentityVerificationState) = handleFlowResult(state)

    fun navigateToCelebration() = navigate(destinations.celebrationDestination())

    fun navigateToDenied() = navigate(destinations.deniedDestination())

    fun navigateToGateway() = navigate(destinations.gatewayDestination())

    fun navigateToVerification() = navigate(destinations.verificationDestination())

    fun navigateToManualReview() = navigate(destinations.manualReviewDestination())

    fun navigateToOutage() = navigate(destinations.outageDestination())

    fun navigateToVerifyActionFlow(action: VerificationAction) {
        // The subscription is made before navigating, so an outcome published by the action flow
        // reaches onVerifyActionComplete.
        navigationSubscription = publisher.subscribeStatus { status -> onVerifyActionComplete(status) }
        navigate(destinations.verificationActionDestination(VerificationConfig(action)))
    }

    /**
     * The pop to the gateway tag is queued before the destination chosen below, and some targets
     * end the flow depending on origin. For example, ReviewDocuments with origin StateZero gives
     * the result WaitingRoom(false), while any other origin opens the DOCUMENT_UPLOAD action.
     */
    fun handleStatus(status: IdentityVerificationTarget) {
        popGatewayFragment()

        when (status) {
            IdentityVerificationTarget.Verified -> {
                // celebrate
                if (flowModel.origin == IdentityVerificationOrigin.Reactivation) {
                    updateState(IdentityVerificationState.ReactivationResult(true))
                } else {
                    updateState(IdentityVerificationState.Success.INSTANCE)
                }
            }

            IdentityVerificationTarget.Denied -> {
                // denied
                navigateToDenied()
            }

            IdentityVerificationTarget.Outage -> {
                // outage
                navigateToOutage()
            }

            IdentityVerificationTarget.NotVerified -> {
                // StateZero and Reactivation end the flow here, while any other origin sends the
                // user back to the verification screen.
                when (flowModel.origin) {
                    IdentityVerificationOrigin.StateZero -> {
                        updateState(IdentityVerificationState.NotVerifiedYet.INSTANCE)
                    }

                    IdentityVerificationOrigin.Reactivation -> {
                        // show reactivation result
                        updateState(IdentityVerificationState.ReactivationResult(true))
                    }

                    else -> {
                        // go back to verification
                        navigateToVerification()
                    }
                }
            }

            // With StateZero this gives WaitingRoom(true), whereas ReviewDocuments and ReviewPii
            // with StateZero give WaitingRoom(false).
            IdentityVerificationTarget.WaitingRoom -> {
                // manual review
                when (flowModel.origin) {
                    IdentityVerificationOrigin.StateZero -> {
                        updateState(IdentityVerificationState.WaitingRoom(true))
                    }

                    else -> {
                        // show manual review screen
                        navigateToManualReview()
                    }
                }
            }

            IdentityVerificationTarget.ReviewDocuments -> {
                // document upload required
                when (flowModel.origin) {
                    IdentityVerificationOrigin.StateZero -> {
                        updateState(IdentityVerificationState.WaitingRoom(false))
                    }

                    else -> {
                        // go to document upload
                        navigateToVerifyActionFlow(VerificationAction.DOCUMENT_UPLOAD)
                    }
                }
            }

            IdentityVerificationTarget.ReviewPii -> {
                // open self cure flow
                when (flowModel.origin) {
                    IdentityVerificationOrigin.StateZero -> {
                        updateState(IdentityVerificationState.WaitingRoom(false))
                    }

                    else -> {
                        // go to self cure
                        navigateToVerifyActionFlow(VerificationAction.SELF_CURE)
                    }
                }
            }

            else -> navigateToOutage()
        }
    }

    /**
     * Covers the same targets as handleStatus but ignores origin and never ends the flow: every
     * target leads to a navigation after popping back to the verification tag.
     */
    fun handleStatusNavigation(status: IdentityVerificationTarget) {
        // remove the verification screen from the back stack
        popVerificationFragment()

        when (status) {
            IdentityVerificationTarget.Verified -> {
                // celebrate
                navigateToCelebration()
            }

            IdentityVerificationTarget.Denied -> {
                // denied
                navigateToDenied()
            }

            IdentityVerificationTarget.Outage -> {
                // outage
                navigateToOutage()
            }

            IdentityVerificationTarget.NotVerified -> {
                navigateToVerification()
            }

            IdentityVerificationTarget.WaitingRoom -> {
                // manual review
                navigateToManualReview()
            }

            IdentityVerificationTarget.ReviewDocuments -> {
                // document upload
                navigateToVerifyActionFlow(VerificationAction.DOCUMENT_UPLOAD)
            }

            IdentityVerificationTarget.ReviewPii -> {
                // open self cure flow
                navigateToVerifyActionFlow(VerificationAction.SELF_CURE)
            }

            else -> navigateToOutage()
        }
    }

    /**
     * With the Reactivation origin, dismissal reports ReactivationResult(false), unlike the true
     * given for a Verified status; any other origin reports Success.
     */
    fun onDismissed() {
        if (flowModel.origin == IdentityVerificationOrigin.Reactivation) {
            updateState(IdentityVerificationState.ReactivationResult(false))
        } else {
            updateState(IdentityVerificationState.Success.INSTANCE)
        }
    }

    /**
     * Always WaitingRoom(true), whatever the origin.
     */
    fun onRetryRequested() {
        updateState(IdentityVerificationState.WaitingRoom(true))
    }

    /**
     * Only Completed reopens the verification screen, with the delay flag set; every other outcome
     * goes to the outage screen.
     */
    fun onVerifyActionComplete(status: VerificationOutcome) {
        when (status) {
            VerificationOutcome.Completed -> {
                flowModel.delayFraudStatusCheck = true
                navigateToVerification()
            }

            else -> {
                navigateToOutage()
            }
        }
    }

    fun popVerificationFragment() = navigate(destinations.popVerificationDestination())

    fun popGatewayFragment() = navigate(destinations.popGatewayDestination())

    fun onConfigLoaded(config: IdentityVerificationFlowConfig) {
        flowModel.isAdvisoryEsigComplete = config.isAdvisoryEsigComplete
        flowModel.origin = config.origin
        // A newly loaded config starts with the delay flag cleared, even if an earlier action set
        // it to true.
        flowModel.delayFraudStatusCheck = false

        // On the first status check the user goes straight to the verification screen; otherwise
        // the gateway screen comes first.
        when {
            config.isFirstStatusCheck -> navigateToVerification()
            else -> navigateToGateway()
        }
    }

    override fun onCleared() {
        // Disposed before super.onCleared so no status callback reaches this ViewModel after it is
        // cleared.
        navigationSubscription?.dispose()
        navigationSubscription = null

        super.onCleared()
    }
}
