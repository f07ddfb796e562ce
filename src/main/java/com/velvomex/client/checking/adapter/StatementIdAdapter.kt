/*
 * Moshi adapter that reads a StatementId from a JSON UUID value and writes its wrapped UUID back
 * out as a string.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.StatementId
import java.util.UUID

@Suppress("unused")
class StatementIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): StatementId = StatementId(uuid)

    @ToJson
    fun toJson(value: StatementId): String = value.value.toString()
}
