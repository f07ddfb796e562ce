/*
 * Builds a Moshi factory that picks the StashworksStatus subtype from the "@type" field.
 * "px.api.v1.ErrorMessage" maps to ErrorMessage, and any unrecognised label decodes to
 * StashworksStatus.Unknown.INSTANCE instead of failing.
 */
package com.velvomex.client.stashworks.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.stashworks.model.ErrorMessage
import com.velvomex.client.stashworks.model.StashworksStatus

abstract class StashWorksAdapters {
    companion object {

        fun createAdapterFactory(): PolymorphicJsonAdapterFactory<StashworksStatus> =
            PolymorphicJsonAdapterFactory
                .of(StashworksStatus::class.java, "@type")
                .withSubtype(ErrorMessage::class.java, "px.api.v1.ErrorMessage")
                .withDefaultValue(StashworksStatus.Unknown.INSTANCE)
    }
}
