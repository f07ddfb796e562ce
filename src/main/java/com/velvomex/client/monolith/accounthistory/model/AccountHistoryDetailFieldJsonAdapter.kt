/*
 * Converts AccountHistoryDetailField to and from a JSON object with the required string keys field
 * and value. Unknown keys are skipped, and an explicit null or a missing key throws. Both keys are
 * written whenever the value is not null.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountHistoryDetailFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountHistoryDetailField>() {

    /**
     * Index 0 is field and index 1 is value in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "field")

    override fun fromJson(reader: JsonReader): AccountHistoryDetailField {

        reader.beginObject()
        var _field: String? = null
        // Starts as null so that the check after endObject can tell an absent key from a present
        // one.
        var _value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _field = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("field_", "field", reader)
                1 -> _value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // With only a field key present, parsing ends here with a missing-property error for
        // value.
        return AccountHistoryDetailField(
            field = _field ?: throw Util.missingProperty("field_", "field", reader),
            value = _value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountHistoryDetailField?) {
        // Null input is refused here, so a nullable value must go through nullSafe() instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is 21 prefix characters plus 25 for AccountHistoryDetailField plus 1 closing
        // parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("AccountHistoryDetailField").append(')')
        }
    }
}
