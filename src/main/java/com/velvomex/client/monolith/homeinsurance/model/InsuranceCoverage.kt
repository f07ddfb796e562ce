package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Money2

/**
 * A single insurance coverage
 */
@JsonClass(generateAdapter = true)
data class InsuranceCoverage(
    /**
     * The amount
     */
    val amount: Money2,

    /**
     * The type
     */
    val key: HomeInsuranceCoverageType
)
