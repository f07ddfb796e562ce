/*
 * Reads and writes a ConversionResponse whose one member, conversion, may be null. Unlike the
 * other response adapters, fromJson has no null or missing checks. An absent member and an
 * explicit JSON null both yield a response holding null, and toJson passes a null conversion to
 * the nullable adapter.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.velvomex.client.banklink.model.Conversion

class ConversionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConversionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversion")

    private val nullableConversionAdapter: JsonAdapter<Conversion?> =
        moshi.adapter(Conversion::class.java, emptySet(), "conversion")

    /**
     * The capacity of 40 is the exact result length: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ConversionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): com.velvomex.client.banklink.model.response.ConversionResponse {
        reader.beginObject()
        var conversion: Conversion? = null
        while (reader.hasNext()) {
            // Unknown names are skipped, and when conversion repeats the last value wins, even a
            // null one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> conversion = nullableConversionAdapter.fromJson(reader)
      }
        }
        reader.endObject()
        return ConversionResponse(
             conversion = conversion
        )
    }

    override fun toJson(writer: JsonWriter, value_: com.velvomex.client.banklink.model.response.ConversionResponse?) {
        // The response itself must be non-null, even though its member may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversion")
        nullableConversionAdapter.toJson(writer, value_.conversion)
        writer.endObject()
    }
}
