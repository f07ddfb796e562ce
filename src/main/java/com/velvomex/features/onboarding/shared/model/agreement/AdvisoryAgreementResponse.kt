/*
 * Wraps an AdvisoryAgreement under one required "agreement" key for Moshi.
 */
package com.velvomex.features.onboarding.shared.model.agreement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvisoryAgreementResponse(
    val agreement: AdvisoryAgreement,
)
