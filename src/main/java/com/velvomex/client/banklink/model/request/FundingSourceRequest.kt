/*
 * Wraps one required, non-null FundingSourceDetails value for JSON serialization.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.FundingSourceDetails

@JsonClass(generateAdapter = true)
data class FundingSourceRequest(
    val fundingSourceDetails: FundingSourceDetails
) {
}
