package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass

/**
 * The status of a funding source.
 *
 * @param [active] If this funding source is currently active.
 * @param [reason] Textual reasoning for an account being inactive, if available.
 */
@JsonClass(generateAdapter = true)
data class FundingSourceStatus(
    val active: Boolean,
    val reason: String?
)
