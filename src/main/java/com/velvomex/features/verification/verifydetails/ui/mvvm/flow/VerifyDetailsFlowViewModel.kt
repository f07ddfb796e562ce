/*
 * Drives the verify-details flow. Most methods push a screen through navigate, using a lambda from
 * VerifyDetailsDestinations. setCellListForStatus instead ends the flow through completeFlow,
 * passing a result destination. The saved-state model holds the onboarding self-cure flag, which
 * updateOnboardingSelfCure writes before showing the account-not-open screen.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.verification.verifydetails.ui.mvvm.destination.VerifyDetailsDestinations
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.OnboardingSelfCureSavedState
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyDetailsDestination
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyDetailsStatus

internal class VerifyDetailsFlowViewModel(
    private val destinations: VerifyDetailsDestinations,
    private val flowModel: OnboardingSelfCureSavedState,
) : FlowViewModel() {

    fun navigateToAccountNotOpenYet() {
        navigate(destinations.accountNotOpenYetDestination())
    }

    fun navigateToVerifyYourDetails() {
        navigate(destinations.verifyYourDetailsDestination())
    }

    /**
     * Ends the flow rather than setting cells: Pending finishes with Done, and any other status,
     * which here is Resolved, finishes with Cancel.
     */
    fun setCellListForStatus(status: VerifyDetailsStatus) {
        completeFlow(
            if (status == VerifyDetailsStatus.Pending) VerifyDetailsDestination.Done.INSTANCE else VerifyDetailsDestination.Cancel.INSTANCE,
        )
    }

    fun updateOnboardingSelfCure(isOnboardingSelfCure: Boolean) {
        // The flag is stored before navigating, so the value is already in saved state when the
        // navigation lambda runs.
        flowModel.isOnboardingSelfCure = isOnboardingSelfCure
        navigate(destinations.accountNotOpenYetDestination())
    }
}

/** The name the verify-details fragments use for this flow view model. */
internal typealias VerifyYourDetailsFlowViewModel = VerifyDetailsFlowViewModel
