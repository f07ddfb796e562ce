/*
 * Builds the Moshi factory for OrderStatus: the JSON "@type" field picks the subtype,
 * "px.api.v1.ErrorMessage" decodes to ErrorMessage, and any other label decodes to
 * OrderStatus.Unknown.INSTANCE.
 */
package com.velvomex.client.orders.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.orders.model.ErrorMessage
import com.velvomex.client.orders.model.OrderStatus

internal abstract class ApiErrorAdapters {
    companion object {
        fun polymorphicFactory(): PolymorphicJsonAdapterFactory<OrderStatus> {
            return PolymorphicJsonAdapterFactory.of(OrderStatus::class.java, "@type")
                .withSubtype(ErrorMessage::class.java, "px.api.v1.ErrorMessage")
                .withDefaultValue(OrderStatus.Unknown.INSTANCE)
        }
    }
}
