/*
 * Reads and writes UpdateBankRelinkResponseLink as JSON, passing the single status field to the
 * Moshi adapter for BankLinkResponseStatus. Keys may arrive in any order. Unknown keys are
 * skipped, and status must be present and non-null.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdateBankRelinkResponseLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBankRelinkResponseLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")
    private val bankLinkResponseStatusAdapter: JsonAdapter<BankLinkResponseStatus>
            = moshi.adapter(BankLinkResponseStatus::class.java, emptySet(), "status")

    override fun toString(): String {
        // Capacity 50 is the exact length: a 21-character prefix, a 28-character class name and
        // one parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("UpdateBankRelinkResponseLink").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateBankRelinkResponseLink {
        var status: BankLinkResponseStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = bankLinkResponseStatusAdapter.fromJson(reader)
                    // A repeated status key overwrites the earlier value; an explicit null throws
                    // here.
                    status ?: throw unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Name and value are both consumed, so the reader stays aligned for the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateBankRelinkResponseLink(
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBankRelinkResponseLink?) {
        // Null input is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        bankLinkResponseStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
