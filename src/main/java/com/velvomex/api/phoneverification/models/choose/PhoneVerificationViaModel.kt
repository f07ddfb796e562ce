/*
 * Holds one verification option with a title, a body text and a verification method type, all
 * required.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonClass
import com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType

@JsonClass(generateAdapter = true)
data class PhoneVerificationViaModel(
    val title: String,
    val body: String,
    val type: PhoneNumberVerificationMethodType,
)
