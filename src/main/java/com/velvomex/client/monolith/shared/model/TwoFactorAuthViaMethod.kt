package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json

/** The delivery channel used for a two-factor authentication challenge. */
public enum class TwoFactorAuthViaMethod {
  @Json(name = "email") EMAIL,
  @Json(name = "call") CALL,
  @Json(name = "sms") SMS
}
