/*
 * Maps a JSON object with name and allocation_formatted to a Company and back. One String adapter
 * serves both keys. fromJson skips unknown keys and throws on a JSON null for either key as soon
 * as it is read. It throws on a missing key only after the whole object is consumed. toJson
 * requires a non-null Company and always writes both keys.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "allocation_formatted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): Company {
        var name: String? = null
        var allocationFormatted: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for name, 1 for allocation_formatted and -1 otherwise; on -1 the
            // name is still unread, so skipName must run before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> allocationFormatted = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("allocationFormatted", "allocation_formatted",
                            reader)
            }
        }
        reader.endObject()
        return Company(name ?: throw Util.missingProperty("name", "name", reader),
            allocationFormatted ?: throw Util.missingProperty("allocationFormatted",
                "allocation_formatted", reader))
    }

    override fun toJson(writer: JsonWriter, value: Company?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("allocation_formatted")
        stringAdapter.toJson(writer, value.allocationFormatted)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Company)"
    }
}
