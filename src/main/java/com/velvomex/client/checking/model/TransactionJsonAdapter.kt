/*
 * Converts Transaction to and from a JSON object with eight keys; seven are required and non-null,
 * and only category may be absent or null. Moshi supplies the child adapters once, at
 * construction, so a property type with no registered adapter makes construction fail before any
 * parsing. fromJson collects values in locals while reading keys in any order, then builds the
 * Transaction after the closing brace. toJson writes the keys back in the order of the options
 * table.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
    /**
     * Positions in this table are what selectName returns and must match the numbered branches in
     * fromJson, for example memo at 3 and category at 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "posted",
            "typeDescription", "memo", "status", "isCredit", "amount", "category")
    private val idAdapter: JsonAdapter<TransactionId> = moshi.adapter(TransactionId::class.java,
            emptySet(), "id")
    private val postedAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
            emptySet(), "posted")
    /**
     * Also used for memo, so memo is read and written as a plain string through this same adapter.
     */
    private val typeDescriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "typeDescription")
    private val statusAdapter: JsonAdapter<TransactionStatusType> =
            moshi.adapter(TransactionStatusType::class.java, emptySet(), "status")
    private val isCreditAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCredit")
    private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "amount")
    /**
     * Declared nullable to match the optional category property; category is the only property
     * whose null fromJson accepts.
     */
    private val categoryAdapter: JsonAdapter<TransactionCategory?> =
           moshi.adapter(TransactionCategory::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): Transaction? {
        var id: TransactionId? = null
        var posted: LocalDate? = null
        var typeDescription: String? = null
        var memo: String? = null
        var status: TransactionStatusType? = null
        var isCredit: Boolean? = null
        var amount: Money? = null
        var category: TransactionCategory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> posted = postedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posted",
                        "posted", reader)
                2 -> typeDescription = typeDescriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("typeDescription", "typeDescription", reader)
                // Example: {"memo":null} stops here with unexpectedNull, because memo is required
                // even though it shares an adapter with typeDescription.
                3 -> memo = typeDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo",
                        "memo", reader)
                4 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                5 -> isCredit = isCreditAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCredit",
                        "isCredit", reader)
                6 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                7 -> category = categoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in argument order, so when several keys are missing the error
        // names the first absent one among id, posted, typeDescription, memo, status, isCredit and
        // amount.
        return Transaction(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            posted = posted ?: throw Util.missingProperty("posted", "posted", reader),
            typeDescription = typeDescription ?: throw Util.missingProperty("typeDescription",
                    "typeDescription", reader),
            memo = memo ?: throw Util.missingProperty("memo", "memo", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            isCredit = isCredit ?: throw Util.missingProperty("isCredit", "isCredit", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            category = category
        )
    }

    /**
     * Throws on a null Transaction rather than writing a JSON null; the eight keys are then
     * written in table order, with category included even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: Transaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("posted")
        postedAdapter.toJson(writer, value_.posted)
        writer.name("typeDescription")
        typeDescriptionAdapter.toJson(writer, value_.typeDescription)
        writer.name("memo")
        typeDescriptionAdapter.toJson(writer, value_.memo)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("isCredit")
        isCreditAdapter.toJson(writer, value_.isCredit)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Transaction)"
}
