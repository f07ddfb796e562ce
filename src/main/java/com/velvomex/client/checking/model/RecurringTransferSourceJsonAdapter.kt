/*
 * Serializes RecurringTransferSource as a JSON object holding one required string, name, using
 * Moshi's String adapter. fromJson throws if name is null or absent and ignores any other keys.
 * toJson rejects a null source unless the adapter is wrapped with nullSafe().
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringTransferSourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringTransferSource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "name")


    override fun fromJson(reader: JsonReader): RecurringTransferSource {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Only JSON null fails here; any string value, including an empty one, is
                // accepted.
                0 -> name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so the whole object has been consumed even when name is
        // missing.
        return RecurringTransferSource(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTransferSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 45 = 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("RecurringTransferSource")
        append(')')
    }
}
