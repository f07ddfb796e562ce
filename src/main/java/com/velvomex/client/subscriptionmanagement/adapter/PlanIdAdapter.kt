/*
 * Moshi adapter reading a JSON string into a PlanId and writing its id back as a plain string.
 */
package com.velvomex.client.subscriptionmanagement.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.subscriptionmanagement.model.PlanId

@Suppress("unused")
class PlanIdAdapter {
    @FromJson
    fun fromJson(id: String) = PlanId(id)

    @ToJson
    fun toJson(value: PlanId) = value.id
}
