/*
 * Moshi adapter that wraps a JSON integer in StockBackId and writes the id back out as that same
 * integer.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.StockBackId

@Suppress("unused")
class StockBackIdAdapter {

    @FromJson
    fun fromJson(id: Int): StockBackId = StockBackId(id)

    @ToJson
    fun toJson(value: StockBackId): Int = value.id
}
