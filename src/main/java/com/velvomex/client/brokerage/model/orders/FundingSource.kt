/*
 * Holds one funding source: a required type and an id that may be null.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundingSource(
    val id: FundingSourceId?,
    val type: FundingSourceType
)
