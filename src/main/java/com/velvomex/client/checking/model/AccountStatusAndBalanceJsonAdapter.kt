/*
 * Reads and writes AccountStatusAndBalance as a JSON object with "status" and "balance" fields. It
 * takes the AccountStatus and AccountBalance adapters from Moshi once at construction and
 * delegates each field's value to them, so balance parsing rules live in that other adapter.
 * fromJson collects both fields, skips unknown names, and fails if either is null or missing;
 * toJson writes status first, then balance.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatusAndBalanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountStatusAndBalance>() {
    /**
     * selectName returns 0 for "status" and 1 for "balance", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "balance")

    private val statusAdapter: JsonAdapter<AccountStatus> = moshi.adapter(AccountStatus::class.java, emptySet(), "status")

    private val balanceAdapter: JsonAdapter<AccountBalance> = moshi.adapter(AccountBalance::class.java, emptySet(), "balance")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): AccountStatusAndBalance {
        var status: AccountStatus? = null
        var balance: AccountBalance? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Field order in the input does not matter: {"balance": ..., "status": "normal"}
                // fills both locals the same way.
                0 ->
                    status =
                        statusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                1 ->
                    balance =
                        balanceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("balance", "balance", reader)
                -1 -> {
                    // Unlisted names are skipped with their values so that extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both fields missing, as in {}, the status check runs first, so the error names
        // status.
        return AccountStatusAndBalance(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(
        writer: JsonWriter,
        value_: AccountStatusAndBalance?,
    ) {
        // Null is rejected; callers holding a nullable value must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("balance")
        balanceAdapter.toJson(writer, value_.balance)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountStatusAndBalance)"
}
