/*
 * Converts InvestmentSecurityId to and from JSON: a UUID is parsed by Moshi's UUID adapter on
 * reading, and the UUID string is emitted on writing.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.InvestmentSecurityId
import java.util.UUID

class InvestmentSecurityIdAdapter {

    @FromJson
    fun fromJson(id: UUID): InvestmentSecurityId {
        return InvestmentSecurityId(id)
    }

    @ToJson
    fun toJson(value: InvestmentSecurityId): String {
        return value.id.toString()
    }
}
