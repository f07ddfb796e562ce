/*
 * Wraps one required quote as the response body's "quote" field.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInsuranceQuoteResponse(
        val quote: HomeInsuranceQuote
)
