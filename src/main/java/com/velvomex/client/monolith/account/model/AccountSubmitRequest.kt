/*
 * Request body for account submission, carrying the e-signature agreement flag as
 * e_signature_agreed.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSubmitRequest(
    @Json(name = "e_signature_agreed") val eSignatureAgreed: Boolean?
)
