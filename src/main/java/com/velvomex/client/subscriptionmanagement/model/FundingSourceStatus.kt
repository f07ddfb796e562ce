/*
 * Holds a required active flag and a nullable reason string.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundingSourceStatus(
    val active: Boolean,
    val reason: String?,
)
