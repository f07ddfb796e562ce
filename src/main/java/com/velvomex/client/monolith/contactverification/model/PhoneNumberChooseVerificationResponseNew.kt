/*
 * Has the same wrapper shape as PhoneNumberChooseVerificationResponse, but its
 * "choose_verification" value is a PhoneNumberChooseVerificationNew.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberChooseVerificationResponseNew(
    @Json(name = "choose_verification")
    val chooseVerification: PhoneNumberChooseVerificationNew
)
