/*
 * Pairs a page key with its ordered list of insurance fields.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInsurancePage(
    val key: InsurancePageKey,
    val fields: List<InsuranceField>
)
