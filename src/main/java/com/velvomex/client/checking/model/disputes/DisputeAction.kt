/*
 * Bundles an action's text, identifier and type; reading JSON requires all three.
 */
package com.velvomex.client.checking.model.disputes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisputeAction(
    val ctaText: String,
    val id: DisputeActionId,
    val type: DisputeActionType
)
