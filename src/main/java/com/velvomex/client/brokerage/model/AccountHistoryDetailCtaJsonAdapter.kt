/*
 * Converts AccountHistoryDetailCta to and from a JSON object with two string keys. One String
 * adapter from Moshi serves both keys. fromJson collects each key into a nullable local and builds
 * the object only after the JSON object closes. Because of that, key order does not matter, and a
 * repeated key keeps its last value.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountHistoryDetailCtaJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountHistoryDetailCta>() {

    /**
     * The index in this list is what selectName returns: 0 for path, 1 for text and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "path",
            "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "path")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("AccountHistoryDetailCta").append(')')
        }

    override fun fromJson(reader: JsonReader): AccountHistoryDetailCta {
        var path: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with JSON null throws unexpectedNull here, which is kept
                // apart from an absent key, which throws missingProperty below.
                0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                        reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
            }
        }
        reader.endObject()
        return AccountHistoryDetailCta(
                path = path ?: throw Util.missingProperty("path", "path", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountHistoryDetailCta?) {
        // Writing has no null branch, so callers need nullSafe to write a nullable value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
