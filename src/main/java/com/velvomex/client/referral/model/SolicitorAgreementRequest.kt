package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

/**
 * A simple request object to update the solicitor agreement
 * of whether the solicitor has agreed to the terms or not.
 *
 * @param firstName the first name sent with the request
 * @param solicitorAgreed a [Boolean] flag determining if the user accepted the solicitor's agreement terms.
 */
@JsonClass(generateAdapter = true)
data class SolicitorAgreementRequest(
    val firstName: String,
    val solicitorAgreed: Boolean
)
