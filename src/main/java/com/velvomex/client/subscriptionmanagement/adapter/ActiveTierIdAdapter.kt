/*
 * Moshi adapter reading a bare JSON integer into an ActiveTierId and writing its id back as that
 * integer.
 */
package com.velvomex.client.subscriptionmanagement.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.subscriptionmanagement.model.ActiveTierId

@Suppress("unused")
class ActiveTierIdAdapter {
    @FromJson
    fun fromJson(id: Int) = ActiveTierId(id)

    @ToJson
    fun toJson(value: ActiveTierId) = value.id
}
