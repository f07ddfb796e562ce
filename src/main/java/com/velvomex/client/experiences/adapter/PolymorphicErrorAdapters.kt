/*
 * Supplies a Moshi factory that picks the ExperienceStatus subtype from the "@type" label:
 * "px.api.v1.ErrorMessage" decodes as ErrorMessage, and any unrecognised label yields
 * ExperienceStatus.Unknown.INSTANCE.
 */
package com.velvomex.client.experiences.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.experiences.model.ErrorMessage
import com.velvomex.client.experiences.model.ExperienceStatus

abstract class PolymorphicErrorAdapters {
    companion object {
        fun create() = PolymorphicJsonAdapterFactory
            .of(ExperienceStatus::class.java, "@type")
            .withSubtype(ErrorMessage::class.java, "px.api.v1.ErrorMessage")
            .withDefaultValue(ExperienceStatus.Unknown.INSTANCE)
    }
}
