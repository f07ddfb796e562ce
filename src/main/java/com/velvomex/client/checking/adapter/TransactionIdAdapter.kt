/*
 * Moshi adapter that reads a TransactionId from a JSON UUID value and writes its wrapped UUID back
 * as a string.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.TransactionId
import java.util.UUID

@Suppress("unused")
class TransactionIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): TransactionId = TransactionId(uuid)

    @ToJson
    fun toJson(value: TransactionId): String = value.value.toString()
}
