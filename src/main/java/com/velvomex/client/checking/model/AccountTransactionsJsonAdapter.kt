/*
 * Maps AccountTransactions to and from JSON with two required keys, yearMonth and transactions.
 * Each value goes to a delegate adapter obtained from Moshi at construction: one for YearMonth and
 * one for a list of Transaction. fromJson stores values as it finds them and checks for absent
 * keys only after endObject.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.YearMonth

class AccountTransactionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountTransactions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("yearMonth", "transactions")

    private val yearMonthAdapter: JsonAdapter<YearMonth> =
        moshi.adapter<YearMonth>(YearMonth::class.java, emptySet(), "yearMonth")

    /**
     * Types.newParameterizedType builds the List<Transaction> type at runtime, so Moshi resolves a
     * list adapter that decodes each element with the Transaction adapter.
     */
    private val transactionsAdapter: JsonAdapter<List<Transaction>> =
        moshi.adapter<List<Transaction>>(Types.newParameterizedType(List::class.java, Transaction::class.java), emptySet(), "transactions")

    public override fun fromJson(reader: JsonReader): AccountTransactions {
        var yearMonth: YearMonth? = null
        var transactions: List<Transaction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> yearMonth = yearMonthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearMonth",
                        "yearMonth", reader)
                // An empty JSON array is accepted and yields an empty list; only a literal null
                // throws here.
                1 -> transactions = transactionsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("transactions", "transactions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"yearMonth": …} with no transactions key leaves transactions null, so this
        // throws missingProperty for transactions.
        return AccountTransactions(
                yearMonth = yearMonth ?: throw Util.missingProperty("yearMonth", "yearMonth",
                        reader),
                transactions = transactions ?: throw Util.missingProperty("transactions",
                        "transactions", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AccountTransactions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("yearMonth")
        yearMonthAdapter.toJson(writer, value_.yearMonth)
        writer.name("transactions")
        transactionsAdapter.toJson(writer, value_.transactions)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AccountTransactions").append(')')
        }
}
