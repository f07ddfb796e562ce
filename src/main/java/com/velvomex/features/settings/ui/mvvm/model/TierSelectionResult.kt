/*
 * Models the tier selection outcome that SubscriptionTierChangeUiState delivers: Success holds the
 * tier and a bank link flag, and Failure holds nothing.
 */
package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier

/**
 * Result of selecting a subscription tier.
 */
sealed class TierSelectionResult {
    data class Success(
        val selectedTier: PlatformTier,
        val isBankLinkNeeded: Boolean,
    ) : TierSelectionResult()

    data object Failure : TierSelectionResult()
}
