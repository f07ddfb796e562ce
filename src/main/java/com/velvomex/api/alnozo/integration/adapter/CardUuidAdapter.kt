/*
 * Moshi adapter that wraps a UUID into a CardUuid and writes its string form. Reading needs a UUID
 * adapter registered on the same Moshi instance.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.brokerage.model.card.CardUuid
import java.util.UUID

@Suppress("UNUSED")
internal class CardUuidAdapter {
    @FromJson fun fromJson(value: UUID): CardUuid = CardUuid(value)
    @ToJson fun toJson(value: CardUuid): String = value.id.toString()
}
