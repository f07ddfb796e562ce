package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * The solicitor agreement model.
 *
 * @param isAccepted determines whether the user already has accepted the agreement
 * @param url a link to the agreement's terms
 *
 */
@JsonClass(generateAdapter = true)
data class SolicitorAgreement(
    val isAccepted: Boolean,
    val url: URL
)
