package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Subscribes to identity verification flow results while the owner is at least in [state].
 *
 */
internal fun OnboardingShortenedFlowView.subscribeForIdentityVerificationFlowResult(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State
) {
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection when the owner falls below state and restarts it on
        // re-entry, so results are not handled while stopped.
        lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            collectIdentityVerificationResults()
        }
    }
}
