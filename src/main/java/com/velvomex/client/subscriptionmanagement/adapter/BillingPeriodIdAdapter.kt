/*
 * Moshi adapter reading a bare JSON integer into a BillingPeriodId and writing its id back as that
 * integer.
 */
package com.velvomex.client.subscriptionmanagement.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.subscriptionmanagement.model.BillingPeriodId

@Suppress("unused")
class BillingPeriodIdAdapter {
    @FromJson
    fun fromJson(id: Int) = BillingPeriodId(id)

    @ToJson
    fun toJson(value: BillingPeriodId) = value.id
}
