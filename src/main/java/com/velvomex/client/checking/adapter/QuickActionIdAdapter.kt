package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.velvomex.client.checking.model.QuickActionId2

@Suppress("unused")
class QuickActionIdAdapter {
    @FromJson
    fun fromJson(value: String): QuickActionId2 = QuickActionId2(value)
}
