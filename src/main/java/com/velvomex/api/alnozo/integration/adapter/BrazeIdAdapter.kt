/*
 * Moshi adapter that maps a JSON string to a BrazeId2 wrapper and writes its string value back
 * unchanged.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.internal.models.BrazeId2

@Suppress("unused")
internal class BrazeIdAdapter {
    @FromJson fun fromJson(value: String): BrazeId2 = BrazeId2(value)
    @ToJson fun toJson(brazeId: BrazeId2): String = brazeId.value
}
