/*
 * Converts TransferLimit to and from a JSON object whose names match the property names. Each
 * value is parsed by one of four adapters that Moshi supplies at construction, and one string
 * adapter serves all three text fields. fromJson gathers values in any order into nullable locals.
 * It checks the two required ones, availableAmount and limitDays, only after endObject, so an
 * incomplete object fails with Util.missingProperty.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferLimitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferLimit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availableAmount", "limitDays",
      "primaryText", "secondaryText", "progressBarMultiplier", "tertiaryText")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java,
      kotlin.collections.emptySet(), "availableAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      kotlin.collections.emptySet(), "limitDays")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "primaryText")

  /**
   * javaObjectType asks for the boxed Float adapter rather than the primitive one, so
   * progressBarMultiplier can be read and written as null.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      kotlin.collections.emptySet(), "progressBarMultiplier")

  public override fun fromJson(reader: JsonReader): TransferLimit {
    var availableAmount: Money? = null
    var limitDays: Int? = null
    var primaryText: String? = null
    var secondaryText: String? = null
    var progressBarMultiplier: Float? = null
    var tertiaryText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availableAmount =
            moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableAmount",
            "availableAmount", reader)
        // If a name repeats, the later value overwrites the earlier one; this holds for every
        // field here.
        1 -> limitDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitDays",
            "limitDays", reader)
        2 -> primaryText = stringAdapter.fromJson(reader)
        3 -> secondaryText = stringAdapter.fromJson(reader)
        4 -> progressBarMultiplier = floatAdapter.fromJson(reader)
        5 -> tertiaryText = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next name; skipping only
          // the name would make the loop read the unknown value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferLimit(
        availableAmount = availableAmount ?: throw Util.missingProperty("availableAmount",
            "availableAmount", reader),
        limitDays = limitDays ?: throw Util.missingProperty("limitDays", "limitDays", reader),
        primaryText = primaryText,
        secondaryText = secondaryText,
        progressBarMultiplier = progressBarMultiplier,
        tertiaryText = tertiaryText
    )
  }

  /**
   * Every property is written, nulls included; whether a null name and value pair appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: TransferLimit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableAmount")
    moneyAdapter.toJson(writer, value.availableAmount)
    writer.name("limitDays")
    intAdapter.toJson(writer, value.limitDays)
    writer.name("primaryText")
    stringAdapter.toJson(writer, value.primaryText)
    writer.name("secondaryText")
    stringAdapter.toJson(writer, value.secondaryText)
    writer.name("progressBarMultiplier")
    floatAdapter.toJson(writer, value.progressBarMultiplier)
    writer.name("tertiaryText")
    stringAdapter.toJson(writer, value.tertiaryText)
    writer.endObject()
  }

  /**
   * The capacity of 35 equals the length of GeneratedJsonAdapter(TransferLimit): 21 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TransferLimit").append(')') }
}
