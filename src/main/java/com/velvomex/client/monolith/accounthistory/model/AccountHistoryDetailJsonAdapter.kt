/*
 * Converts AccountHistoryDetail to and from JSON by streaming its three keys and handing each
 * value to a string adapter, a nullable cancel-button adapter or a list adapter. title and fields
 * are required and reject an explicit null, while cancel_button may be null or absent. All three
 * keys are written back out in a fixed order.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AccountHistoryDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountHistoryDetail>() {

    /**
     * The order sets the selectName indices: 0 is title, 1 is cancel_button and 2 is fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cancel_button",
            "fields")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Typed as nullable, so a null result from this adapter is kept rather than rejected.
     */
    private val cancelButtonAdapter: JsonAdapter<AccountHistoryDetailCancel?> =
        moshi.adapter(AccountHistoryDetailCancel::class.java, emptySet(), "cancelButton")

    /**
     * Types.newParameterizedType builds List<AccountHistoryDetailField>, so each array element
     * goes through the adapter Moshi finds for AccountHistoryDetailField.
     */
    private val fieldsAdapter: JsonAdapter<List<AccountHistoryDetailField>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AccountHistoryDetailField::class.java), emptySet(), "fields")

    override fun fromJson(reader: JsonReader): AccountHistoryDetail {

        reader.beginObject()
        var _title: String? = null
        var _cancelButton: AccountHistoryDetailCancel? = null
        var _fields: List<AccountHistoryDetailField>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // With no null check, an explicit null and an absent key both leave cancelButton
                // null.
                1 -> _cancelButton = cancelButtonAdapter.fromJson(reader)
                2 -> _fields = fieldsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fields", "fields", reader)
            }
        }
        reader.endObject()
        // Only title and fields can raise a missing-property error, and title is checked first.
        return AccountHistoryDetail(
            title = _title ?: throw Util.missingProperty("title", "title", reader),
            cancelButton = _cancelButton,
            fields = _fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountHistoryDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // The key is written even when cancelButton is null, which leaves that case to
        // cancelButtonAdapter.
        writer.name("cancel_button")
        cancelButtonAdapter.toJson(writer, value_.cancelButton)
        writer.name("fields")
        fieldsAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is 21 prefix characters plus 20 for AccountHistoryDetail plus 1.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("AccountHistoryDetail").append(')')
        }
    }
}
