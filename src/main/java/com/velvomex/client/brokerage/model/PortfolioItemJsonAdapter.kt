/*
 * Maps a JSON object with rawValue, formattedValue and glossaryKey to a PortfolioItem and back.
 * All three keys are required and non-null. A float adapter handles the number, and one shared
 * string adapter handles both text keys. Unknown keys are skipped, and output always lists the
 * three keys in declaration order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioItemJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rawValue",
            "formattedValue", "glossaryKey")

    /**
     * Looked up by the primitive float class, so a JSON number such as 12.5 reads as 12.5f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "rawValue")

    /**
     * Serves both formattedValue and glossaryKey, since they share type and annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "formattedValue")

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioItem)"

    override fun fromJson(reader: JsonReader): PortfolioItem {
        reader.beginObject()
        // Nullable locals record which keys were seen; a boxed Float lets null mean that rawValue
        // never appeared.
        var rawValue: Float? = null
        var formattedValue: String? = null
        var glossaryKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the three keys throws straight away.
                0 -> rawValue = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rawValue", "rawValue", reader)
                1 -> formattedValue = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("formattedValue", "formattedValue", reader)
                2 -> glossaryKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("glossaryKey", "glossaryKey", reader)
                -1 -> {
                    // Skipping the name before the value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here; for example, glossaryKey is missing in
        // {"rawValue":1,"formattedValue":"1"}.
        return PortfolioItem(
            rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
            formattedValue = formattedValue ?: throw Util.missingProperty("formattedValue", "formattedValue", reader),
            glossaryKey = glossaryKey ?: throw Util.missingProperty("glossaryKey", "glossaryKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rawValue")
        floatAdapter.toJson(writer, value_.rawValue)
        writer.name("formattedValue")
        stringAdapter.toJson(writer, value_.formattedValue)
        writer.name("glossaryKey")
        stringAdapter.toJson(writer, value_.glossaryKey)
        writer.endObject()
    }
}
