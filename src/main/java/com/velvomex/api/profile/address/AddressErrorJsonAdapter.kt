/*
 * Moshi adapter that maps a JSON object with a single description key to and from AddressError.
 * Other keys are skipped while reading. A null or absent description fails the parse.
 */
package com.velvomex.api.profile.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddressErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AddressError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("description")
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "description")

    override fun fromJson(reader: JsonReader): AddressError {
        reader.beginObject()
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                        reader.skipValue() }
                // A JSON null here throws instead of being stored, because description must be a
                // non-null String.
                0 -> { description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader) }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty names the field in the thrown error.
        return AddressError(description ?: throw Util.missingProperty("description", "description", reader))
    }

    override fun toJson(writer: JsonWriter, value: AddressError?) {
        // Writing null is refused; wrapping the adapter with nullSafe() lets null values be
        // written.
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(").append("AddressError").append(')') }
    }
}
