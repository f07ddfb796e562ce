/*
 * Wraps a UUID into CardUuid on read and writes the standard hyphenated string on write. Reading
 * delegates to the UUID adapter registered in the same Moshi instance.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.CardUuid
import java.util.UUID

class CardUuidAdapter {

  @FromJson
  fun fromJson(value: UUID) = CardUuid(value)

  @ToJson
  fun toJson(id: CardUuid) = id.value.toString()

}
