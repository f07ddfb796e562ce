/*
 * Reads and writes an EligibleAccountsResponse as a JSON object with one required key,
 * eligibleAccounts, whose value goes to the EligibleAccounts adapter resolved from Moshi when this
 * adapter is built. fromJson collects the field while scanning keys and builds the response only
 * after the closing brace. toJson emits the same single key, so its output reads back through
 * fromJson.
 */
package com.velvomex.client.customers.model.subscriptions.eligibleaccounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.subscriptions.EligibleAccounts

class EligibleAccountsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EligibleAccountsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("eligibleAccounts")
    private val eligibleAccountsAdapter: JsonAdapter<EligibleAccounts> =
            moshi.adapter(EligibleAccounts::class.java, emptySet(), "eligibleAccounts")

    override fun fromJson(reader: JsonReader): EligibleAccountsResponse {
        reader.beginObject()
        var eligibleAccounts: EligibleAccounts? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eligibleAccounts = eligibleAccountsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eligibleAccounts", "eligibleAccounts",
                                reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EligibleAccountsResponse(eligibleAccounts
                ?: throw Util.missingProperty("eligibleAccounts", "eligibleAccounts", reader))
    }

    override fun toJson(writer: JsonWriter, value: EligibleAccountsResponse?) {
        // A null response cannot be written directly; callers wrap this adapter in nullSafe() to
        // emit JSON null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("eligibleAccounts")
        eligibleAccountsAdapter.toJson(writer, value.eligibleAccounts)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 characters of prefix, 24 of the type name and one
     * closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(46).append("GeneratedJsonAdapter(").append("EligibleAccountsResponse")
                    .append(')').toString()
}
