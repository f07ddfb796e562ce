/*
 * Delivery channels for two-factor codes; Moshi maps each to lowercase JSON.
 */
package com.velvomex.api.twofactorauth.model

import com.squareup.moshi.Json

enum class TwoFactorAuthViaMethod {
    @Json(name = "email")
    EMAIL,
    @Json(name = "call")
    CALL,
    @Json(name = "sms")
    SMS
}
