/*
 * Supplies a Moshi factory that decodes CustomerStatus by reading its "@type" field and choosing
 * the subtype registered for that label.
 */
package com.velvomex.client.customers.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.customers.model.CustomerStatus
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations

internal abstract class CustomersErrorAdapterFactory {
    companion object AdapterFactoryCompanion {
        /**
         * Any label other than the two registered ones decodes to CustomerStatus.Unknown instead
         * of failing.
         */
        fun buildErrorFactory(): PolymorphicJsonAdapterFactory<CustomerStatus> {
            return PolymorphicJsonAdapterFactory.of(CustomerStatus::class.java, "@type")
                .withSubtype(ErrorMessage::class.java, "px.api.v1.ErrorMessage")
                .withSubtype(FieldViolations::class.java, "px.api.v1.FieldViolations")
                .withDefaultValue(CustomerStatus.Unknown)
        }
    }
}
