/*
 * Builds the polymorphic JSON adapter factory for AgreementBody, pairing each of its five
 * registered subtype classes with a label string under the "type" key and registering EmptyBody as
 * the default value.
 */
package com.velvomex.client.scribe.adapter

import com.velvomex.client.scribe.model.esig.AgreementBody

abstract class AgreementBodyAdapters {
    companion object {
        /**
         * Each call builds a new factory instance.
         */
        fun createAgreementBodyAdapter() =
            com.velvomex.moshi.adapter.common.PolymorphicJsonAdapterFactory.of(AgreementBody::class.java, "type", "data")
                .withSubtype(AgreementBody.Heading::class.java, "heading")
                .withSubtype(AgreementBody.HeadingValue::class.java, "headingValue")
                .withSubtype(AgreementBody.BulletedList::class.java, "list")
                .withSubtype(AgreementBody.Paragraph::class.java, "paragraph")
                .withSubtype(AgreementBody.HeadingDateValue::class.java, "headingDateValue")
                .withDefaultValue(AgreementBody.EmptyBody)
    }
}
