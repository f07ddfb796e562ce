/*
 * Typed wrapper around one campaign UUID, so equality follows that UUID.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import java.util.UUID

data class CampaignId(
    val uuid: UUID,
)
