/*
 * Converts InvestorApplicationUpdateRetireResponse to and from JSON, where both fields are
 * optional. fromJson reads keys in any order and stores whatever the two adapters return. It never
 * throws for a missing or null field, and it skips unknown keys together with their values. toJson
 * always emits both names, and the writer's serializeNulls setting decides whether null fields
 * appear.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velvomex.client.monolith.shared.model.StashAccountType

class InvestorApplicationUpdateRetireResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestorApplicationUpdateRetireResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eligible_account_types",
            "retire_question",
        )
    /**
     * Element decoding is left to whatever adapter Moshi supplies for StashAccountType.
     */
    private val nullableListOfStashAccountTypeAdapter: JsonAdapter<List<StashAccountType>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StashAccountType::class.java,
            ),
            emptySet(),
            "eligibleAccountTypes",
        )
    private val nullableRetireQuestionAdapter: JsonAdapter<RetireQuestion?> =
        moshi.adapter(
            RetireQuestion::class.java,
            emptySet(),
            "retireQuestion",
        )

    override fun fromJson(reader: JsonReader): InvestorApplicationUpdateRetireResponse {
        reader.beginObject()
        var eligibleAccountTypes: List<StashAccountType>? = null
        var retireQuestion: RetireQuestion? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an empty array both pass through, and null and [] stay distinct
                // in the result.
                0 -> eligibleAccountTypes = nullableListOfStashAccountTypeAdapter.fromJson(reader)
                // If the key repeats, the last value wins, so a later null replaces an earlier
                // question.
                1 -> retireQuestion = nullableRetireQuestionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the input come through as null, which cannot be told apart from an
        // explicit JSON null.
        return InvestorApplicationUpdateRetireResponse(
            eligibleAccountTypes = eligibleAccountTypes,
            retireQuestion = retireQuestion,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InvestorApplicationUpdateRetireResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligible_account_types")
        nullableListOfStashAccountTypeAdapter.toJson(writer, value_.eligibleAccountTypes)
        writer.name("retire_question")
        nullableRetireQuestionAdapter.toJson(writer, value_.retireQuestion)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(")
                .append("InvestorApplicationUpdateRetireResponse")
                .append(')')
        }
}
