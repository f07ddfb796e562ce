/*
 * Wraps a single AdvisoryAgreement under the JSON key agreement.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvisoryAgreementResponse(
    val agreement: AdvisoryAgreement,
)
