/*
 * Moshi adapter that wraps a JSON string as a FundingSourceId and writes its value back unchanged,
 * so the text round-trips as it is.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.orders.FundingSourceId

class FundingSourceIdAdapter {

    @FromJson
    fun fromJson(id: String): FundingSourceId {
        return FundingSourceId(id)
    }

    @ToJson
    fun toJson(id: FundingSourceId): String {
        return id.value
    }
}
