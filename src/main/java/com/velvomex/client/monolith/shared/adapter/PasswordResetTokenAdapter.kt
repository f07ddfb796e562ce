/*
 * Converts PasswordResetToken to and from a raw JSON string, wrapping the text on read and
 * returning the stored text on write.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.PasswordResetToken

class PasswordResetTokenAdapter {

  @FromJson
  fun fromJson(value: String) = PasswordResetToken(value)

  @ToJson
  fun toJson(token: PasswordResetToken) = token.value

}
