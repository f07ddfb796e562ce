package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.features.onboarding.signup.address.ui.mvvm.model.AddressStep
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingShortenedFlow
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementEvent
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Routes results from the main, address and identity verification flows into the shortened
 * onboarding flow, with one lifecycle-bound subscription per source.
 */
class OnboardingShortenedFlowView(
    private val flow: OnboardingShortenedFlow,
    private val mainFlow: MainFlow,
    private val addressFlow: AddressFlow,
    private val identityVerificationFlowRouter: IdentityVerificationFlowRouter
) {

    private fun subscribeForAccountAgreementFlowResult(
        lifecycleOwner: LifecycleOwner,
        minState: Lifecycle.State
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the owner drops below minState and restarts with a
            // fresh collect when it returns. Results are handled only in that window, and the
            // scope stops everything on destroy.
            lifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
                // Other event types on the main flow are dropped here.
                mainFlow
                    .events()
                    .filterIsInstance<AccountAgreementEvent>()
                    .collect(flow::handleAccountAgreementResult)
            }
        }
    }

    private fun subscribeForCombinedAddressFlowResult(
        lifecycleOwner: LifecycleOwner,
        minState: Lifecycle.State
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
                addressFlow
                    .events()
                    .filterIsInstance<AddressStep>()
                    .collect(flow::handleCombinedAddressResult)
            }
        }
    }

    private fun subscribeForIdentityVerificationFlowResult(
        lifecycleOwner: LifecycleOwner,
        minState: Lifecycle.State
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
                identityVerificationFlowRouter
                    .results()
                    .filterIsInstance<IdentityVerificationFlowResult>()
                    .collect(flow::handleIdentityVerificationResult)
            }
        }
    }
}
