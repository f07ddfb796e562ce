/*
 * Converts UserId to and from JSON by wrapping a UUID read through Moshi and writing back its
 * string form.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.UserId
import java.util.UUID

class UserIdAdapter {

  @FromJson
  fun fromJson(uuid: UUID) = UserId(uuid)

  @ToJson
  fun toJson(value: UserId) = value.value.toString()

}
