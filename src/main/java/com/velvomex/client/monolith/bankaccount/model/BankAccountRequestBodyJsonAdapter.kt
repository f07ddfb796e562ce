/*
 * Converts BankAccountRequestBody to and from a JSON object with one bank_account key. The nested
 * object is handled by a BankAccountRequestData adapter that Moshi supplies at construction.
 * fromJson scans names in any order, keeps the last bank_account value it sees, skips unknown
 * keys, and fails if the key is missing or null. toJson writes the single key back.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankAccountRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankAccountRequestBody>() {
    /**
     * selectName returns 0 for bank_account and -1 for any other name, which drives the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_account")

    private val requestDataAdapter: JsonAdapter<BankAccountRequestData> =
            moshi.adapter(BankAccountRequestData::class.java, emptySet(), "requestData")

    override fun fromJson(reader: JsonReader): BankAccountRequestBody {
        var requestData: BankAccountRequestData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requestData = requestDataAdapter.fromJson(reader)
                    if (requestData == null) {
                        // A JSON null for bank_account is rejected here because the property is
                        // non-null.
                        throw Util.unexpectedNull("requestData", "bank_account", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throw covers an object that never contained bank_account at all, as opposed to
        // one that held null.
        return BankAccountRequestBody(
                requestData = requestData
                    ?: throw Util.missingProperty("requestData", "bank_account", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankAccountRequestBody?) {
        if (value_ == null) {
            // Null values are refused; callers that need to write null must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_account")
        requestDataAdapter.toJson(writer, value_.requestData)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("BankAccountRequestBody").append(')')
        }
}
