/*
 * Pairs a page key with its ordered list of fields.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInsurancePage(
    val key: InsurancePageKey,
    val fields: List<InsuranceField>
)
