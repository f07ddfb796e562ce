/*
 * Lets Moshi read a PaymentMethodId from a JSON UUID, using Moshi's own UUID adapter, and write it
 * back as the UUID string.
 */
package com.velvomex.client.customers.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.customers.model.subscriptions.paymentmethods.PaymentMethodId
import java.util.UUID

class PaymentMethodIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): PaymentMethodId = PaymentMethodId(uuid)

    @ToJson
    fun toJson(value: PaymentMethodId): String = value.uuid.toString()
}
