/*
 * An "@type"-tagged list of field violations that can be used wherever a FinancialPlanError is
 * expected.
 */
package com.velvomex.client.financialplans.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldViolations(
    @Json(name = "@type") val type: String,
    val fieldViolations: List<FieldViolation>
) : FinancialPlanError
