package com.velvomex.client.plastic.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.plastic.model.EncryptedCard

/**
 * Maps a bare JSON string to EncryptedCard and back, with no wrapping object and no validation.
 */
class EncryptedCardAdapter {
    /**
     * A method that converts from a String to an [EncryptedCard].
     */
    @FromJson
    fun fromJson(cardData: String): EncryptedCard {
        return EncryptedCard(cardData)
    }

    /**
     * A method that converts from an [EncryptedCard] to a String.
     */
    @ToJson
    fun toJson(value: EncryptedCard): String {
        return value.value
    }
}
