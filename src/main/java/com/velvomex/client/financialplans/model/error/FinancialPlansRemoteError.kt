/*
 * A top-level remote error with a required code and message and optional typed details.
 */
package com.velvomex.client.financialplans.model.error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancialPlansRemoteError(
    val code: String,
    val message: String,
    val details: FinancialPlanError?
) : FinancialPlanErrorBase
