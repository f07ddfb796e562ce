package com.velvomex.client.plastic.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.plastic.model.FundingSourceId

/**
 * Maps a bare JSON string to FundingSourceId and back; the string is not checked or trimmed.
 */
class FundingSourceIdAdapter {
    /**
     * A method that converts from a String to a [FundingSourceId].
     */
    @FromJson
    fun fromJson(id: String): FundingSourceId {
        return FundingSourceId(id)
    }

    /**
     * A method that converts from a [FundingSourceId] to a String.
     */
    @ToJson
    fun toJson(value: FundingSourceId): String {
        return value.value
    }
}
