/*
 * Narrows an untyped flow to IdentityVerificationState: each collection collects the upstream and
 * emits only values of that type, silently dropping all others, including null.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only those values of the upstream flow that are [IdentityVerificationState].
 *
 */
internal class IdentityVerificationStateFlow(
    private val onboardingConfigFlow: Flow<*>
) : Flow<IdentityVerificationState> {
    override suspend fun collect(collector: FlowCollector<IdentityVerificationState>) {
        onboardingConfigFlow.collect {
            // The is check both filters and smart-casts, so the value reaches the typed collector
            // without a cast.
            if (it is IdentityVerificationState) {
                collector.emit(it)
            }
        }
    }
}
