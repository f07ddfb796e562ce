/*
 * Reads a CardId from a JSON integer but writes it back as a decimal string, so id 42 comes out as
 * "42".
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.card.CardId

@Suppress("UNUSED")
internal class CardIdAdapter {
    @FromJson fun fromJson(id: Int): CardId = CardId(id)
    @ToJson fun toJson(value: CardId): String = value.id.toString()
}
