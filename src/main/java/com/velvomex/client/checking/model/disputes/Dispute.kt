/*
 * Holds one dispute as read from JSON; every field is required except action, which may be null.
 */
package com.velvomex.client.checking.model.disputes

import com.squareup.moshi.JsonClass
import com.velvomex.client.checking.model.Money2

@JsonClass(generateAdapter = true)
data class Dispute(
    val id: DisputeId,
    val displayId: String,
    val reason: String,
    val status: DisputeStatus,
    val amount: Money2,
    val action: DisputeAction?
)
