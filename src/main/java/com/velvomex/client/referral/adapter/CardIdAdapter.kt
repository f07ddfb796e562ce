/*
 * Moshi adapter that reads a bare integer into CardId and writes the id back as a string, so 42
 * becomes "42".
 */
package com.velvomex.client.referral.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.referral.model.CardId

class CardIdAdapter {

    @FromJson
    fun fromJson(id: Int): CardId =
        CardId(id)

    @ToJson
    fun toJson(value: CardId): String =
        value.id.toString()
}
