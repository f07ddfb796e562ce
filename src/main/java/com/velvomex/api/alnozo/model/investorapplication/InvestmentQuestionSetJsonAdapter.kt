/*
 * Converts an InvestmentQuestionSet to and from a JSON object with two arrays, "section1" of
 * BrokerageQuestion and "section2" of FinraQuestion. Reading collects each array through a list
 * adapter obtained from the given Moshi and builds the object only after the closing brace.
 * Writing emits both keys in a fixed order through the same adapters.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvestmentQuestionSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentQuestionSet>() {
    /**
     * Index 0 is "section1" and index 1 is "section2", and the branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("section1", "section2")

    private val listOfBrokerageQuestionAdapter: JsonAdapter<List<BrokerageQuestion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BrokerageQuestion::class.java), emptySet(), "section1")

    private val listOfFinraQuestionAdapter: JsonAdapter<List<FinraQuestion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FinraQuestion::class.java), emptySet(), "section2")

    /**
     * The capacity of 43 is exact: 21 characters for "GeneratedJsonAdapter(", 21 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InvestmentQuestionSet").append(')')
    }

    override fun fromJson(reader: JsonReader): InvestmentQuestionSet {
        reader.beginObject()
        var section1: List<BrokerageQuestion>? = null
        var section2: List<FinraQuestion>? = null
        while (reader.hasNext()) {
            // An unknown key returns -1, and both the key and its value are skipped; a repeated
            // key overwrites the earlier list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> section1 = listOfBrokerageQuestionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("section1", "section1", reader)
                1 -> section2 = listOfFinraQuestionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("section2", "section2", reader)
            }
        }
        reader.endObject()
        // A section that never appeared throws here, after the whole object has been read; a
        // section that was present but null already failed inside the loop.
        return InvestmentQuestionSet(
            section1 ?: throw Util.missingProperty("section1", "section1", reader),
            section2 ?: throw Util.missingProperty("section2", "section2", reader)
        )
    }

    /**
     * A null input is rejected, so callers that want JSON null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: InvestmentQuestionSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section1")
        listOfBrokerageQuestionAdapter.toJson(writer, value_.section1)
        writer.name("section2")
        listOfFinraQuestionAdapter.toJson(writer, value_.section2)
        writer.endObject()
    }
}
