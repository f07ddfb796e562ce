/*
 * Converts TransactionsTileContent.Transactions to and from a JSON object with five keys, each
 * backed by its own Moshi adapter. The keys are contentId, the pending Transaction list, the
 * AccountTransactions list, the current month's Money spend and an optional MonthSpendInsight.
 * fromJson walks the object once, stores each recognized value in a nullable local and skips
 * unknown keys. It builds the data class after endObject so the required fields are checked
 * together. Four fields reject both absence and explicit null; currentMonthSpendInsight alone
 * accepts either. toJson writes all five keys in declaration order and calls the insight adapter
 * even when the value is null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransactionsTileContent_TransactionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionsTileContent.Transactions>() {
    /**
     * Each name's position here is the index selectName returns, so entries 0 to 4 must stay
     * aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "pending",
            "transactions", "currentMonthSpend", "currentMonthSpendInsight")

    private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
        emptySet(), "contentId")

    private val pendingAdapter: JsonAdapter<List<Transaction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Transaction::class.java),
        emptySet(), "pending")

    private val transactionsAdapter: JsonAdapter<List<AccountTransactions>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AccountTransactions::class.java), emptySet(), "transactions")

    private val currentMonthSpendAdapter: JsonAdapter<Money> =
        moshi.adapter(Money::class.java, emptySet(), "currentMonthSpend")

    /**
     * Typed as nullable because the insight is the one property that may be missing or null.
     */
    private val currentMonthSpendInsightAdapter: JsonAdapter<MonthSpendInsight?> =
        moshi.adapter(MonthSpendInsight::class.java, emptySet(), "currentMonthSpendInsight")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): TransactionsTileContent.Transactions {
        var _contentId: ContentId? = null
        var _pending: List<Transaction>? = null
        var _transactions: List<AccountTransactions>? = null
        var _currentMonthSpend: Money? = null
        var _currentMonthSpendInsight: MonthSpendInsight? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _contentId = this.contentIdAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contentId", "contentId", reader)
                1 -> _pending = this.pendingAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("pending", "pending", reader)
                2 -> _transactions = this.transactionsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("transactions", "transactions", reader)
                3 -> _currentMonthSpend = this.currentMonthSpendAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("currentMonthSpend", "currentMonthSpend", reader)
                // There is no null check here, so an explicit null leaves the local null, the same
                // result as omitting the key.
                4 -> _currentMonthSpendInsight =
                    this.currentMonthSpendInsightAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order. For an object holding only contentId, the error names
        // pending, the first absent required field, even though later fields are missing too.
        return TransactionsTileContent.Transactions(contentId = _contentId ?:
            throw Util.missingProperty("contentId", "contentId", reader), pending = _pending ?:
            throw Util.missingProperty("pending", "pending", reader), transactions = _transactions
            ?: throw Util.missingProperty("transactions", "transactions", reader),
        currentMonthSpend = _currentMonthSpend ?: throw Util.missingProperty("currentMonthSpend",
            "currentMonthSpend", reader), currentMonthSpendInsight = _currentMonthSpendInsight)
    }

    public override fun toJson(writer: JsonWriter,
                               value_: TransactionsTileContent.Transactions?): Unit = kotlin.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        this.contentIdAdapter.toJson(writer, value_.contentId)
        writer.name("pending")
        this.pendingAdapter.toJson(writer, value_.pending)
        writer.name("transactions")
        this.transactionsAdapter.toJson(writer, value_.transactions)
        writer.name("currentMonthSpend")
        this.currentMonthSpendAdapter.toJson(writer, value_.currentMonthSpend)
        writer.name("currentMonthSpendInsight")
        this.currentMonthSpendInsightAdapter.toJson(writer, value_.currentMonthSpendInsight)
        writer.endObject()
    }

    /**
     * 58 is 21 for the prefix, 36 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("TransactionsTileContent.Transactions").append(')') }
}
