/*
 * Holds the values of a JSON object with snake_case keys, mapped by Moshi's generated
 * ApiKeyModelJsonAdapter. Only userId and uuid are non-null, and every other property accepts
 * null.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiKeyModel(
  @Json(name = "refresh_token")
  val refreshToken: String?,
  @Json(name = "access_token")
  val accessToken: String?,
  @Json(name = "user_id")
  val userId: Int,
  @Json(name = "two_factor_token")
  val twoFactorToken: String?,
  @Json(name = "primary_method")
  val primaryMethod: TwoFactorAuthViaMethod?,
  val uuid: UserId,
  val header: Message?,
  @Json(name = "try_another_method_link_text")
  val tryAnotherMethodLinkText: String?,
  @Json(name = "enter_code_textbox_title")
  val enterCodeTextboxTitle: String?,
)
