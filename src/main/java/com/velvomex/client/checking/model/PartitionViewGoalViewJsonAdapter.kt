/*
 * Converts PartitionViewGoalView to and from a JSON object through Moshi, handing each field to an
 * adapter that is resolved once at construction. Reading matches keys by index against options and
 * skips unknown keys. Any field that is absent or null stays null, so an empty object yields a
 * goal with all three fields null. Writing emits the three names in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PartitionViewGoalViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartitionViewGoalView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dateFormatted",
      "percentage", "amount")

  private val dateFormattedAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateFormatted")

  /**
   * Uses the boxed Integer type so that the resolved adapter can return null for a JSON null.
   */
  private val percentageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "percentage")

  private val amountAdapter: JsonAdapter<Money2?> = moshi.adapter(Money2::class.java, emptySet(),
      "amount")

  public override fun fromJson(reader: JsonReader): PartitionViewGoalView {
    var dateFormatted: String? = null
    var percentage: Int? = null
    var amount: Money2? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 if the key is not there; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> dateFormatted = dateFormattedAdapter.fromJson(reader)

        1 -> percentage = percentageAdapter.fromJson(reader)

        2 -> amount = amountAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartitionViewGoalView(
        dateFormatted = dateFormatted,
        percentage = percentage,
        amount = amount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionViewGoalView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateFormatted")
    dateFormattedAdapter.toJson(writer, value_.dateFormatted)
    writer.name("percentage")
    percentageAdapter.toJson(writer, value_.percentage)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
   * bracket.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PartitionViewGoalView").append(')') }
}
