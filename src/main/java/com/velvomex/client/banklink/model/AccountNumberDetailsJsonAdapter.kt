/*
 * Reads and writes AccountNumberDetails as a JSON object whose one key, accountNumber, holds the
 * nested object. The nested object is handled by the AccountNumber adapter obtained from Moshi. On
 * read, unknown keys are skipped, and a missing or null accountNumber makes fromJson throw.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountNumberDetailsJsonAdapter(
        moshi: Moshi
): JsonAdapter<AccountNumberDetails>() {
    /**
     * selectName returns 0 for accountNumber and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountNumber")

    private val accountNumberAdapter: JsonAdapter<AccountNumber> =
            moshi.adapter(AccountNumber::class.java, emptySet(), "accountNumber")

    public override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("AccountNumberDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): AccountNumberDetails {
        var accountNumber: AccountNumber? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated accountNumber key overwrites the earlier value, so the last one wins.
                0 -> accountNumber = accountNumberAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                -1 -> {
                    // The name is skipped before its value so that the reader moves past the whole
                    // unknown entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject. For example, {"other":1} is fully consumed and
        // then fails with missingProperty.
        return AccountNumberDetails(
                accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AccountNumberDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        accountNumberAdapter.toJson(writer, value_.accountNumber)
        writer.endObject()
    }
}
