package com.velvomex.client.monolith.bankaccount.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.bankaccount.model.ApprovalMethod
import java.util.Locale

/**
 * Case-insensitive Moshi adapter for [ApprovalMethod].
 */
class ApprovalMethodAdapter {
    @ToJson
    fun toJson(value: ApprovalMethod): String = value.name

    /**
     * A string that matches no constant in any case maps to [ApprovalMethod.UNKNOWN]; Locale.ROOT
     * keeps matching independent of device locale.
     */
    @FromJson
    fun fromJson(value: String): ApprovalMethod =
        ApprovalMethod.values().firstOrNull { value.lowercase(Locale.ROOT) == it.name.lowercase(Locale.ROOT) }
            ?: ApprovalMethod.UNKNOWN
}
