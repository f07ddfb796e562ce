package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.PaymentInstrumentId
import java.util.UUID

@Suppress("unused")
class PaymentInstrumentIdAdapter {

    /**
     * Expects a UUID-formatted id; the UUID adapter registered with Moshi does the parsing.
     */
    @FromJson
    fun fromJson(uuid: UUID): PaymentInstrumentId = PaymentInstrumentId(uuid)

    @ToJson
    fun toJson(value: PaymentInstrumentId): String = value.value.toString()
}
