/*
 * Reads and writes a BankLinkResponse, mapping the Kotlin property bankLink to the JSON member
 * "link". The nested value goes through Moshi's adapter for BankLink. fromJson skips unknown
 * members and requires link to be present and non-null, and toJson writes it back under the same
 * name.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.BankLink

class BankLinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankLinkResponse>() {
    /**
     * Only the JSON name is matched, so a member spelled "bankLink" in the input counts as unknown
     * and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link")

    private val bankLinkAdapter: JsonAdapter<BankLink> =
        moshi.adapter(BankLink::class.java, emptySet(), "bankLink")

    /**
     * The capacity of 38 is exact: 21 prefix characters, 16 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BankLinkResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BankLinkResponse {
        reader.beginObject()
        var bankLink: BankLink? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The error cites both the property name and the JSON name, because the two differ
                // here.
                0 -> bankLink = bankLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankLink",
                        "link", reader)
                else -> {  }
      }
        }
        reader.endObject()
        return BankLinkResponse(
             bankLink = bankLink ?: throw Util.missingProperty("bankLink",
                    "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: com.velvomex.client.banklink.model.response.BankLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        bankLinkAdapter.toJson(writer, value_.bankLink)
        writer.endObject()
    }
}
