/*
 * Holds a shorter verification option with only a required method type and body text, and no
 * title.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonClass
import com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType

@JsonClass(generateAdapter = true)
data class PhoneVerificationViaModelNew(
    val type: PhoneNumberVerificationMethodType,
    val body: String,
)
