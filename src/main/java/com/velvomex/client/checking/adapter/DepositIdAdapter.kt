/*
 * Moshi adapter that reads a DepositId from a JSON UUID value and writes its uuid property back as
 * a string.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.DepositId
import java.util.UUID

@Suppress("unused")
class DepositIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): DepositId = DepositId(uuid)

    @ToJson
    fun toJson(value: DepositId): String = value.uuid.toString()
}
