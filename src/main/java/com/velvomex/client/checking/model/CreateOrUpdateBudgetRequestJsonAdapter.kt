/*
 * Converts CreateOrUpdateBudgetRequest to and from a JSON object with one required key,
 * spendingBudgets. The nested value is handled by the SpendingBudgets adapter that Moshi supplies.
 * fromJson walks the object's keys, keeps the last spendingBudgets value it sees and skips all
 * other keys, while toJson always writes the single key.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateOrUpdateBudgetRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOrUpdateBudgetRequest>() {
    /**
     * selectName returns index 0 for this name and -1 for any other name, and the when branches in
     * fromJson rely on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spendingBudgets")

    private val spendingBudgetsAdapter: JsonAdapter<SpendingBudgets> =
        moshi.adapter<SpendingBudgets>(SpendingBudgets::class.java, emptySet(), "spendingBudgets")

    override fun fromJson(reader: JsonReader): CreateOrUpdateBudgetRequest {
        var spendingBudgets: SpendingBudgets? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null under this key fails here at once, an absent key is only
                // caught after endObject, and a repeated key overwrites the earlier value.
                0 -> spendingBudgets =
                    spendingBudgetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "spendingBudgets", "spendingBudgets", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateOrUpdateBudgetRequest(
            spendingBudgets =
                spendingBudgets ?: throw Util.missingProperty(
                    "spendingBudgets", "spendingBudgets", reader
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrUpdateBudgetRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spendingBudgets")
        spendingBudgetsAdapter.toJson(writer, value_.spendingBudgets)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact length: 21 prefix characters, 27 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateOrUpdateBudgetRequest").append(')')
    }
}
