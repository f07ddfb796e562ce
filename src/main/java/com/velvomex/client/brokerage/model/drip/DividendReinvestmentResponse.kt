/*
 * Wraps one non-null DividendReinvestment; Moshi maps it through
 * DividendReinvestmentResponseJsonAdapter.
 */
package com.velvomex.client.brokerage.model.drip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendReinvestmentResponse(
        val dividendReinvestment: DividendReinvestment)
