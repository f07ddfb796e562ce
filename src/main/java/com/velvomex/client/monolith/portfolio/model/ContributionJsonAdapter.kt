/*
 * Reads and writes Contribution as a four-key JSON object. fromJson collects each known key into a
 * nullable local and skips all others. It builds the model after the object closes, throwing on a
 * null value or a missing key. toJson emits the same four keys in the options order. The Moshi
 * passed in must already know how to handle java.time.Year.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Year

class ContributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contribution>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "year",
        "raw_pending_value",
        "raw_completed_value",
        "contribution_limit"
    )

    /**
     * Construction fails when the given Moshi has no Year adapter; a Moshi from
     * PortfolioMoshiFactory has YearAdapter registered for this.
     */
    private val yearAdapter: JsonAdapter<Year> = moshi.adapter(Year::class.java, emptySet(), "year")

    /**
     * Shared by both float fields; a JSON number such as 1250.5 becomes the Float 1250.5f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "pendingValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "contributionLimit")

    override fun toString(): String = "GeneratedJsonAdapter(${"Contribution"})"

    override fun fromJson(reader: JsonReader): Contribution {
        reader.beginObject()
        var year: Year? = null
        var pendingValue: Float? = null
        var completedValue: Float? = null
        var contributionLimit: Int? = null

        while (reader.hasNext()) {
            // Branch numbers follow the options order, 0 for year through 3 for
            // contribution_limit, so reordering one means reordering the other.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field throws immediately instead of leaving the local
                    // unset.
                    year = yearAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                }
                1 -> {
                    pendingValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingValue", "raw_pending_value", reader)
                }
                2 -> {
                    completedValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedValue", "raw_completed_value", reader)
                }
                3 -> {
                    contributionLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contributionLimit", "contribution_limit", reader)
                }
            }
        }

        reader.endObject()

        // Any of the four keys absent from the object throws here, naming the first missing one in
        // constructor argument order.
        return Contribution(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            pendingValue = pendingValue ?: throw Util.missingProperty("pendingValue", "raw_pending_value", reader),
            completedValue = completedValue ?: throw Util.missingProperty("completedValue","raw_completed_value", reader),
            contributionLimit = contributionLimit ?: throw Util.missingProperty("contributionLimit", "contribution_limit", reader),
        )
    }

    override fun toJson(writer: JsonWriter, contribution: Contribution?) {
        // A null Contribution is refused; wrap the adapter with nullSafe() to emit JSON null.
        if (contribution == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        yearAdapter.toJson(writer, contribution.year)
        writer.name("raw_pending_value")
        floatAdapter.toJson(writer, contribution.pendingValue)
        writer.name("raw_completed_value")
        floatAdapter.toJson(writer, contribution.completedValue)
        writer.name("contribution_limit")
        intAdapter.toJson(writer, contribution.contributionLimit)
        writer.endObject()
    }
}
