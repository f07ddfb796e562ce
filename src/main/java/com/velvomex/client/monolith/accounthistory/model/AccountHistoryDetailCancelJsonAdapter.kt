/*
 * Reads and writes AccountHistoryDetailCancel as a JSON object with string keys text, path and
 * method. fromJson streams the keys into locals and only checks that all three were seen after the
 * object closes. toJson writes the same three keys in a fixed order.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountHistoryDetailCancelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountHistoryDetailCancel>() {

    /**
     * selectName returns the index of a matching name in this list, so 0, 1 and 2 below stand for
     * text, path and method, and reordering this list changes that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "path", "method")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): AccountHistoryDetailCancel {

        reader.beginObject()
        var _text: String? = null
        var _path: String? = null
        var _method: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> _text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> _path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)
                2 -> _method = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("method", "method", reader)
            }
        }
        reader.endObject()
        // Absence is detected only here, so an object holding just a text key fails on path.
        return AccountHistoryDetailCancel(
            text = _text ?: throw Util.missingProperty("text", "text", reader),
            path = _path ?: throw Util.missingProperty("path", "path", reader),
            method = _method ?: throw Util.missingProperty("method", "method", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountHistoryDetailCancel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 48 is the exact label length: 21 for the prefix, 26 for the type name and 1
        // for the parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("AccountHistoryDetailCancel").append(')')
        }
    }
}
