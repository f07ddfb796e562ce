/*
 * Converts Contribution to and from a JSON object holding a year, three float amounts and an
 * integer limit. fromJson collects each key into a nullable local, skipping unknown keys. Once the
 * object is closed, it builds the result, and each constructor argument fails through an elvis
 * throw if its key was absent. toJson writes the five keys in fixed order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Year

/**
 * Moshi adapter for [Contribution].
 */
class ContributionJsonAdapter(moshi: Moshi) : JsonAdapter<Contribution>() {

    /**
     * Branch indexes 0 to 4 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "year",
        "pendingValue",
        "completedValue",
        "totalValue",
        "contributionLimit",
    )
    /**
     * Moshi has no built-in adapter for java.time.Year, so the supplied Moshi must have one
     * registered or this lookup throws when the adapter is constructed.
     */
    private val yearAdapter: JsonAdapter<Year> = moshi.adapter(
        Year::class.java,
        emptySet(),
        "year",
    )
    /**
     * Shared by all three amounts; the name only labels lookup errors.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "pendingValue",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "contributionLimit",
    )

    /**
     * A null local after the loop means the key never appeared, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): Contribution {
        var year: Year? = null
        var pendingValue: Float? = null
        var completedValue: Float? = null
        var totalValue: Float? = null
        var contributionLimit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding JSON null throws at once through the elvis, which is
                    // distinct from the missing-key error raised later.
                    year = yearAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("year", "year", reader)
                }

                1 -> {
                    pendingValue = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pendingValue", "pendingValue", reader)
                }

                2 -> {
                    completedValue = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("completedValue", "completedValue", reader)
                }

                3 -> {
                    totalValue = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalValue", "totalValue", reader)
                }

                4 -> {
                    contributionLimit = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contributionLimit", "contributionLimit", reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are evaluated in order, so with both year and totalValue absent the error
        // names year.
        return Contribution(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            pendingValue = pendingValue
                ?: throw Util.missingProperty("pendingValue", "pendingValue", reader),
            completedValue = completedValue
                ?: throw Util.missingProperty("completedValue", "completedValue", reader),
            totalValue = totalValue
                ?: throw Util.missingProperty("totalValue", "totalValue", reader),
            contributionLimit = contributionLimit
                ?: throw Util.missingProperty(
                    "contributionLimit", "contributionLimit", reader,
                ),
        )
    }

    /**
     * Null is refused; the nullSafe wrapper is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value_: Contribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        yearAdapter.toJson(writer, value_.year)
        writer.name("pendingValue")
        floatAdapter.toJson(writer, value_.pendingValue)
        writer.name("completedValue")
        floatAdapter.toJson(writer, value_.completedValue)
        writer.name("totalValue")
        floatAdapter.toJson(writer, value_.totalValue)
        writer.name("contributionLimit")
        intAdapter.toJson(writer, value_.contributionLimit)
        writer.endObject()
    }

    /**
     * A fixed string in the same format the other adapters build.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Contribution)"
}
