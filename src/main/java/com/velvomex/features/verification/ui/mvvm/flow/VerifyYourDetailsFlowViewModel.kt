/*
 * Drives navigation for the verify-your-details flow by turning calls into destination actions
 * passed to navigate. submitSelfCure also records the self-cure flag on the shared
 * VerifyYourDetailsFlowModel first.
 */
package com.velvomex.features.verification.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.verification.ui.mvvm.flow.destination.VerifyYourDetailsFlowDestinations
import com.velvomex.features.verification.ui.mvvm.model.verifyyourdetails.VerifyYourDetailsFlowModel

internal class VerifyYourDetailsFlowViewModel(
    private val destinations: VerifyYourDetailsFlowDestinations,
    private val flowModel: VerifyYourDetailsFlowModel
) : FlowViewModel() {

    fun showAccountNotOpenYet() {
        navigate(destinations.accountNotOpenYetAction())
    }

    fun showVerifyYourDetails() {
        navigate(destinations.verifyYourDetailsAction())
    }

    fun finishFlow() {
        navigate(destinations.finishAction())
    }

    fun submitSelfCure(isOnboardingSelfCure: Boolean) {
        // The flag is written before navigating, so the model already holds it when the
        // account-not-open action is dispatched.
        flowModel.setSelfCure(isOnboardingSelfCure)
        navigate(destinations.accountNotOpenYetAction())
    }
}
