/*
 * Converts PhoneNumberChooseVerificationNew to and from a JSON object with the keys "header" and
 * "vias". Each value goes to an adapter taken from the Moshi instance at construction. fromJson
 * accepts the keys in any order, skips unknown ones, and builds the model only after the object
 * closes. toJson always writes header before vias.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhoneNumberChooseVerificationNewJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneNumberChooseVerificationNew>() {
    /**
     * selectName returns 0 for "header", 1 for "vias" and -1 for any other name, which matches the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("header", "vias")

    private val headerAdapter: JsonAdapter<Message> = moshi.adapter(
        Message::class.java, emptySet(),
        "header"
    )

    private val viasAdapter: JsonAdapter<List<PhoneVerificationViaModelNew>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PhoneVerificationViaModelNew::class.java
            ), emptySet(), "vias"
        )

    override fun fromJson(reader: JsonReader): PhoneNumberChooseVerificationNew {
        var header: Message? = null
        var vias: List<PhoneVerificationViaModelNew>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, before the missing-property check. If the key
                // appears twice, the later value overwrites the earlier one.
                0 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "header_", "header", reader
                )
                1 -> vias = viasAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vias", "vias", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a key that never appeared fails here with an error
        // naming both the Kotlin-side name and the JSON key.
        return PhoneNumberChooseVerificationNew(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            vias = vias ?: throw Util.missingProperty("vias", "vias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberChooseVerificationNew?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("vias")
        viasAdapter.toJson(writer, value_.vias)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PhoneNumberChooseVerificationNew").append(')')
    }
}
