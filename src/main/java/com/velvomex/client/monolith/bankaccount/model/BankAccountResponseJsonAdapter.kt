/*
 * Converts BankAccountResponse to and from JSON with the keys success, status and bank_account.
 * fromJson reads keys in any order into nullable locals, then builds the response, throwing if
 * success or status is null or missing. bank_account may be null or absent and is decoded by a
 * BankAccount adapter obtained from Moshi. toJson writes all three keys in a fixed order.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankAccountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankAccountResponse>() {
    /**
     * selectName indices 0, 1 and 2 map to these names in this order, matching the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "status",
            "bank_account")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val nullableBankAccountAdapter: JsonAdapter<BankAccount?> =
            moshi.adapter(BankAccount::class.java, emptySet(), "bankAccount")

    override fun fromJson(reader: JsonReader): BankAccountResponse {
        // A null local after the loop means the key was absent, because JSON nulls for success and
        // status throw inside the loop.
        var isSuccess: Boolean? = null
        var status: Int? = null
        var bankAccount: BankAccount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSuccess =  booleanAdapter.fromJson(reader)
                    if (isSuccess == null) {
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                    }
                }
                1 -> {
                    // Example: "status": null throws unexpectedNull here, while an object without
                    // status gets past the loop and fails at missingProperty.
                    status =  intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // There is no null check here, so a JSON null or a missing bank_account both give
                // bankAccount as null.
                2 -> bankAccount = nullableBankAccountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // success is checked before status, so if both are missing the error names isSuccess.
        return BankAccountResponse(
                isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "success",
                        reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                bankAccount = bankAccount
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankAccountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("bank_account")
        // A null bankAccount still goes through the nullable adapter instead of being skipped, so
        // the bank_account name is always passed to the writer.
        nullableBankAccountAdapter.toJson(writer, value_.bankAccount)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BankAccountResponse").append(')')
    }
}
