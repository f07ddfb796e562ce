/*
 * Moshi adapter reading a bare JSON integer into a BillingFrequencyId and writing its id back as
 * that same integer.
 */
package com.velvomex.client.subscriptionmanagement.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.subscriptionmanagement.model.BillingFrequencyId

@Suppress("unused")
class BillingFrequencyIdAdapter {
    @FromJson
    fun fromJson(id: Int) = BillingFrequencyId(id)

    @ToJson
    fun toJson(value: BillingFrequencyId) = value.id
}
