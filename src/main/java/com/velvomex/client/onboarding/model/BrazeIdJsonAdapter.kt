/*
 * Serialises BrazeId as an object with a single string "value" key and parses it back. Parsing
 * accepts keys in any order, skips unknown ones and keeps the last "value" if the key repeats. It
 * throws if that value is null or absent, so a BrazeId built here always holds a non-null string.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrazeIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrazeId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val valueAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "value",
        )

    override fun fromJson(reader: JsonReader): BrazeId {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    value =
                        valueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty string is accepted; only null and a missing key are rejected.
        return BrazeId(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BrazeId?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // Here value is the BrazeId parameter and value.value is its string field.
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrazeId)"
}
