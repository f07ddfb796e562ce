/*
 * Reads a CardId from a JSON number and writes it back as the number's decimal string. For
 * example, 42 is read as CardId(42) and written as "42".
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.CardId

class CardIdAdapter {

  @FromJson
  fun fromJson(id: Int): CardId {
    return CardId(id)
  }

  @ToJson
  fun toJson(value: CardId) = value.value.toString()

}
