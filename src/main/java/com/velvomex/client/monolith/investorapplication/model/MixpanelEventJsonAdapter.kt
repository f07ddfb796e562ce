/*
 * Maps MixpanelEvent to and from a JSON object with two required string keys, key and name.
 * fromJson treats two failures separately. A key present with a JSON null throws
 * Util.unexpectedNull at once. A key never seen throws Util.missingProperty after the object is
 * closed. toJson writes both keys in a fixed order.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MixpanelEventJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MixpanelEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    override fun fromJson(reader: JsonReader): MixpanelEvent {
        var key: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Input {"key":null} fails here, before the rest of the object is read.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"key":"a"} the loop ends with name still null, so construction throws a
        // missing-property error for name.
        return MixpanelEvent(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MixpanelEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the text built below: 21 + 13 + 1.
     */
    override fun toString(): String =
            StringBuilder(35).apply {
                append("GeneratedJsonAdapter(").append("MixpanelEvent")
                append(')')
            }.toString()
}
