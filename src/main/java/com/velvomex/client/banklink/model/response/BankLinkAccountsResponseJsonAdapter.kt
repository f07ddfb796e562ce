/*
 * Reads and writes a BankLinkAccountsResponse as a JSON object whose one required member,
 * connection, goes through Moshi's adapter for BankLinkConnection. fromJson collects that member,
 * skips everything else and refuses a null or absent value. toJson expects a non-null response and
 * writes the single member.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.BankLinkConnection

class BankLinkAccountsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankLinkAccountsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("connection")

    private val bankLinkConnectionAdapter: JsonAdapter<BankLinkConnection>
      = moshi.adapter(BankLinkConnection::class.java, emptySet(), "connection")

    /**
     * The capacity of 46 is the exact result length: 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BankLinkAccountsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BankLinkAccountsResponse {
        reader.beginObject()
        var connection: BankLinkConnection? = null
        while (reader.hasNext()) {
            // Unknown names (-1) are skipped along with their values, so extra members do not
            // break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> connection = bankLinkConnectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("connection", "connection",
                        reader)
                else -> {  }
      }
        }
        reader.endObject()
        // An absent connection fails here with missingProperty, while a JSON null has already
        // failed earlier with unexpectedNull.
        return BankLinkAccountsResponse(
             connection = connection ?: throw Util.missingProperty("connection",
                    "connection", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: com.velvomex.client.banklink.model.response.BankLinkAccountsResponse?) {
        // Null responses are rejected here; callers that must handle null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connection")
        bankLinkConnectionAdapter.toJson(writer, value_.connection)
        writer.endObject()
    }
}
