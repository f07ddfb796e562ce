/*
 * Pairs a required verification method type with a required body string.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationViaModelNew(
    val type: PhoneNumberVerificationMethodType,
    val body: String,
)
