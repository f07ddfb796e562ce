/*
 * Moshi adapter that wraps a decoded UUID into a SecurityId and writes a SecurityId back as its
 * UUID string.
 */
package com.velvomex.client.financialplans.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.financialplans.model.goals.security.SecurityId
import java.util.UUID

internal class SecurityIdAdapter {
    @FromJson
    fun fromJson(id: UUID): SecurityId = SecurityId(id)

    @ToJson
    fun toJson(value: SecurityId): String = value.uuid.toString()
}
