/*
 * Converts a TransactionsResponse to and from a JSON object with one required key, "transactions",
 * and hands the array to a Moshi list adapter for AccountTransactions. Reading stores the list in
 * a local, skips every other key, and builds the response only after the object is closed. If the
 * list is missing or null, reading fails with a JsonDataException that carries the reader's path.
 * Writing emits the same single key.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransactionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionsResponse>() {
    /**
     * selectName returns index 0 for "transactions", and the when branch in fromJson depends on
     * that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactions")

    private val transactionsAdapter: JsonAdapter<List<AccountTransactions>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AccountTransactions::class.java), emptySet(), "transactions")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): TransactionsResponse {
        var _transactions: List<AccountTransactions>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If the key repeats, each occurrence overwrites the last, so the final one wins.
                // An explicit null fails here, before the rest of the object is read.
                0 -> _transactions = this.transactionsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("transactions", "transactions", reader)
                -1 -> {
                    // For an unknown key such as "extra": 1, selectName returns -1 without
                    // consuming the name. Both the name and its value must therefore be skipped to
                    // keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never runs, so _transactions stays null and this throws missingProperty
        // rather than unexpectedNull.
        return TransactionsResponse(transactions = _transactions ?:
            throw Util.missingProperty("transactions", "transactions", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TransactionsResponse?): Unit = kotlin.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        this.transactionsAdapter.toJson(writer, value_.transactions)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 for the prefix, 20 for the type name
     * and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TransactionsResponse").append(')')
    }
}
