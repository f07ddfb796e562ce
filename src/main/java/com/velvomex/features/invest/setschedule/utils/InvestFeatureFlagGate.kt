package com.velvomex.features.invest.setschedule.utils

import com.datamanager.flagging.SharedFeatureFlags

/**
 * Treats a feature as enabled only when the given flag is on and the shared
 * feature flag also resolves true.
 */
class InvestFeatureFlagGate(private val sharedFeatureFlags: SharedFeatureFlags) {

    /**
     * Short-circuits: the shared flag is not queried when featureEnabled is false.
     */
    fun isEnabled(featureEnabled: Boolean): Boolean =
        featureEnabled && sharedFeatureFlags.isSharedFlagEnabled()
}
