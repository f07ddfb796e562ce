/*
 * Moshi adapter for InvestmentCollectionId that delegates input to the registered UUID adapter and
 * serializes the wrapped UUID as a string.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.InvestmentCollectionId
import java.util.UUID

class InvestmentCollectionIdAdapter {

    @FromJson
    fun fromJson(id: UUID): InvestmentCollectionId {
        return InvestmentCollectionId(id)
    }

    @ToJson
    fun toJson(value: InvestmentCollectionId): String {
        return value.id.toString()
    }
}
