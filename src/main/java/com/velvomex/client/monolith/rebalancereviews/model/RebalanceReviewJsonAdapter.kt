/*
 * Reads and writes RebalanceReview as a JSON object with one optional date field, delegating the
 * date value to the LocalDate adapter Moshi resolves.
 */
package com.velvomex.client.monolith.rebalancereviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDate

public class RebalanceReviewJsonAdapter(moshi: Moshi) : JsonAdapter<RebalanceReview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date")

  private val dateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date")

  public override fun fromJson(reader: JsonReader): RebalanceReview {
    var date: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 means date, -1 any other key; a repeated date key overwrites the earlier value, and a
      // missing one leaves date null.
      when (reader.selectName(options)) {
        0 -> date = dateAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name is still unread, so skipName must run before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RebalanceReview(
        date = date
    )
  }

  public override fun toJson(writer: JsonWriter, value: RebalanceReview?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the type name, 1 for the bracket.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RebalanceReview").append(')') }
}
