/*
 * Maps AccountHistoryField to a JSON object holding the string keys text and value. One Moshi
 * String adapter serves both keys. fromJson accumulates into nullable locals and checks presence
 * once the object is closed, so keys may come in any order and unknown keys are ignored.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountHistoryFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountHistoryField>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "text",
            "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AccountHistoryField").append(')')
        }

    override fun fromJson(reader: JsonReader): AccountHistoryField {
        var text: String? = null
        // Error messages below report this property as value__ with the JSON key value.
        var value__: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                // A key that is present with JSON null throws unexpectedNull; an empty string is
                // accepted.
                1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
            }
        }
        reader.endObject()
        // For example, {"text":"Fee"} throws missingProperty for value, while
        // {"value":"1","text":"Fee"} builds a field despite the reversed order.
        return AccountHistoryField(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountHistoryField?) {
        // Unlike reading, writing has no null path, so this adapter must be wrapped with nullSafe
        // to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
