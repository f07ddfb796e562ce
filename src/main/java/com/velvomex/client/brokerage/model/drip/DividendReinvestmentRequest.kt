/*
 * Carries one non-null Setting; Moshi maps it through DividendReinvestmentRequestJsonAdapter.
 */
package com.velvomex.client.brokerage.model.drip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendReinvestmentRequest(
        val setting: Setting)
