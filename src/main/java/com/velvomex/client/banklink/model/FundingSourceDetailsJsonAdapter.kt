/*
 * Reads and writes FundingSourceDetails as a JSON object with one "accountId" key, handing the
 * nested value to the BankLinkAccountId adapter obtained from Moshi. fromJson walks the object's
 * names once and ignores unknown keys. It builds the result only after endObject, so an absent key
 * fails as a missing property, and an explicit null fails as an unexpected null. toJson needs a
 * non-null value; callers wanting nullable output wrap the adapter with nullSafe().
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FundingSourceDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FundingSourceDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accountId")

    private val bankLinkAccountIdAdapter: JsonAdapter<BankLinkAccountId> =
        moshi.adapter(BankLinkAccountId::class.java, emptySet(), "accountId")

    override fun fromJson(reader: JsonReader): FundingSourceDetails {
        // Stays null until the key is seen; a repeated key overwrites the earlier value.
        var accountId: BankLinkAccountId? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountId = bankLinkAccountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountId",
                    "accountId",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return FundingSourceDetails(
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FundingSourceDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("accountId")
        bankLinkAccountIdAdapter.toJson(writer, value.accountId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FundingSourceDetails)"
}
