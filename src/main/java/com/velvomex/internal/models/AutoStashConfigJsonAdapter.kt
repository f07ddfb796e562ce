/*
 * Converts AutoStashConfig to and from a JSON object with the keys max_schedule_days, min_amount,
 * amounts and keyboard_amounts. The constructor asks the given Moshi for one delegate adapter per
 * field, so list elements use whatever adapters Moshi holds for Money and
 * AutoStashKeyboardItemModel. fromJson collects the fields in any order into nullable locals and
 * builds the object only after the whole JSON object is consumed. toJson writes the four keys in a
 * fixed order.
 */
package com.velvomex.internal.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AutoStashConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoStashConfig>() {
  /**
   * The position of each name here is the number matched in fromJson's when branches, so
   * reordering these names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_schedule_days",
      "min_amount", "amounts", "keyboard_amounts")

  private val maxScheduleDaysAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "maxScheduleDays")

  private val minAmountAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "minAmount")

  private val autoStashAmountsAdapter: JsonAdapter<List<Money>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Money::class.java), emptySet(),
          "autoStashAmounts")

  private val autoStashKeyBoardAmountsAdapter: JsonAdapter<List<AutoStashKeyboardItemModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AutoStashKeyboardItemModel::class.java), emptySet(), "autoStashKeyBoardAmounts")

  /**
   * A key present with a JSON null throws unexpectedNull, and a key still absent when the object
   * ends throws missingProperty. If a key repeats, its last value wins because the local is
   * reassigned.
   */
  override fun fromJson(reader: JsonReader): AutoStashConfig {
    var maxScheduleDays: Int? = null
    var minAmount: Float? = null
    var autoStashAmounts: List<Money>? = null
    var autoStashKeyBoardAmounts: List<AutoStashKeyboardItemModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maxScheduleDays = maxScheduleDaysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxScheduleDays", "max_schedule_days", reader)
        }
        1 -> {
          minAmount = minAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmount", "min_amount", reader)
        }
        2 -> {
          autoStashAmounts = autoStashAmountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoStashAmounts", "amounts", reader)
        }
        3 -> {
          autoStashKeyBoardAmounts = autoStashKeyBoardAmountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoStashKeyBoardAmounts", "keyboard_amounts", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are required. For example, JSON with only max_schedule_days and min_amount
    // fails here with missingProperty naming amounts, the first missing field checked.
    return AutoStashConfig(
        maxScheduleDays = maxScheduleDays ?: throw Util.missingProperty("maxScheduleDays", "max_schedule_days", reader),
        minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount", reader),
        autoStashAmounts = autoStashAmounts ?: throw Util.missingProperty("autoStashAmounts", "amounts", reader),
        autoStashKeyBoardAmounts = autoStashKeyBoardAmounts ?: throw Util.missingProperty("autoStashKeyBoardAmounts", "keyboard_amounts", reader)
    )
  }

  /**
   * Rejects a null value, so callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AutoStashConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_schedule_days")
    maxScheduleDaysAdapter.toJson(writer, value_.maxScheduleDays)
    writer.name("min_amount")
    minAmountAdapter.toJson(writer, value_.minAmount)
    writer.name("amounts")
    autoStashAmountsAdapter.toJson(writer, value_.autoStashAmounts)
    writer.name("keyboard_amounts")
    autoStashKeyBoardAmountsAdapter.toJson(writer, value_.autoStashKeyBoardAmounts)
    writer.endObject()
  }

  /**
   * Capacity 37 is the 21 characters of the prefix, plus 15 for the class name, plus one for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(")
      append("AutoStashConfig")
      append(')')
    }
}
