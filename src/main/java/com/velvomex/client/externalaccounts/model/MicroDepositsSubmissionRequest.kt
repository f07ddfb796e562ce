/*
 * Pairs two Money amounts into one object that Moshi serializes as JSON.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MicroDepositsSubmissionRequest(
    val amount1: Money,
    val amount2: Money,
)
