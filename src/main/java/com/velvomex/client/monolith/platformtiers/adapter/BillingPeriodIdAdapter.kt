package com.velvomex.client.monolith.platformtiers.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.platformtiers.model.BillingPeriodId

/**
 * Using an adapter to control marshalling of Int data to and from BillingPeriodId objects
 */
class BillingPeriodIdAdapter {

    /**
     * Writes the id as a bare JSON number, so BillingPeriodId(12) becomes 12.
     */
    @ToJson
    fun toJson(value: BillingPeriodId): Int {
        return value.id
    }

    @FromJson
    fun fromJson(id: Int): BillingPeriodId {
        return BillingPeriodId(id)
    }
}
