/*
 * Moshi adapter that reads a JSON string into BestowQuoteId and writes it back as that bare
 * string.
 */
package com.velvomex.client.solutions.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.solutions.model.BestowQuoteId

internal class BestowQuoteIdAdapter {

    @FromJson
    fun fromJson(id: String): BestowQuoteId = BestowQuoteId(id)

    @ToJson
    fun toJson(value: BestowQuoteId) = value.id
}
