/*
 * Holds a response shaped like PhoneNumberChooseVerificationResponse, but its choose_verification
 * value uses the PhoneNumberChooseVerificationNew type.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberChooseVerificationResponseNew(
    @Json(name = "choose_verification")
    val chooseVerification: PhoneNumberChooseVerificationNew,
)
