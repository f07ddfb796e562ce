/*
 * Builds the Moshi factory that decodes a Split as Amount or Percentage according to the JSON
 * "type" field.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.checking.model.Split

abstract class SplitAdapters private constructor() {
    companion object {
        fun createSplitFactory(): PolymorphicJsonAdapterFactory<Split> {
            // No default value is set, so Moshi rejects any other label with a JsonDataException.
            return PolymorphicJsonAdapterFactory.of(Split::class.java, "type")
                .withSubtype(Split.Amount::class.java, "amount")
                .withSubtype(Split.Percentage::class.java, "percentage")
        }
    }
}
