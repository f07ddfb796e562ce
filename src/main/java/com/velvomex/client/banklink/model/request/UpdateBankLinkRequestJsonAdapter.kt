/*
 * Reads and writes an UpdateBankLinkRequest as a JSON object with two string members,
 * plaidAccountId and plaidPublicToken. fromJson matches each name against options and hands the
 * value to one shared string adapter. It builds the request only after both members have been seen
 * with non-null values. toJson writes the two names in that same fixed order.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBankLinkRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateBankLinkRequest>() {
    /**
     * Index 0 is plaidAccountId and index 1 is plaidPublicToken, which is the order the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("plaidAccountId", "plaidPublicToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "plaidAccountId")

    /**
     * The capacity of 43 is the exact result length: 21 characters of prefix, 21 of class name and
     * 1 parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateBankLinkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateBankLinkRequest {
        reader.beginObject()
        var plaidAccountId: String? = null
        var plaidPublicToken: String? = null
        while (reader.hasNext()) {
            // A result of -1 means an unknown name, so its name and value are both skipped; a
            // repeated known name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> plaidAccountId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("plaidAccountId",
                        "plaidAccountId", reader)
                1 -> plaidPublicToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("plaidPublicToken",
                        "plaidPublicToken", reader)
                else -> {  }
      }
        }
        reader.endObject()
        // A member that never appeared is still null here and fails with missingProperty, while an
        // explicit JSON null has already failed above with unexpectedNull.
        return UpdateBankLinkRequest(
             plaidAccountId = plaidAccountId ?: throw
                    Util.missingProperty("plaidAccountId", "plaidAccountId", reader),
            plaidPublicToken = plaidPublicToken ?: throw
                    Util.missingProperty("plaidPublicToken", "plaidPublicToken",
                            reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: com.velvomex.client.banklink.model.request.UpdateBankLinkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plaidAccountId")
        stringAdapter.toJson(writer, value_.plaidAccountId)
        writer.name("plaidPublicToken")
        stringAdapter.toJson(writer, value_.plaidPublicToken)
        writer.endObject()
    }
}
