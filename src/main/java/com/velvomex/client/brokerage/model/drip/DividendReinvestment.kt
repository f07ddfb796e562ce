/*
 * Holds one non-null Setting; Moshi maps it through DividendReinvestmentJsonAdapter.
 */
package com.velvomex.client.brokerage.model.drip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendReinvestment(
        val setting: Setting)
