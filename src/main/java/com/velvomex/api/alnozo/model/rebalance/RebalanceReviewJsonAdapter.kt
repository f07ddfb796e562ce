/*
 * Converts RebalanceReview to and from a JSON object with one key, date, and hands the value to a
 * LocalDate adapter taken from the Moshi instance at construction. Reading walks every name in the
 * object, keeps date and discards everything else. Writing rejects a null review.
 */
package com.velvomex.api.alnozo.model.rebalance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.time.LocalDate

class RebalanceReviewJsonAdapter(moshi: Moshi) : JsonAdapter<RebalanceReview>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date")
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")

    override fun toString(): kotlin.String = buildString(37) { append("GeneratedJsonAdapter(").append("RebalanceReview").append(')') }

    override fun fromJson(reader: JsonReader): RebalanceReview {
        // Stays null when the key is absent or its value is JSON null; if the key repeats, the
        // last value read wins.
        var date: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateAdapter.fromJson(reader)
                -1 -> {
                    // After selectName returns -1 the unmatched name is still pending, so it is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RebalanceReview(
            date = date,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RebalanceReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableLocalDateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
