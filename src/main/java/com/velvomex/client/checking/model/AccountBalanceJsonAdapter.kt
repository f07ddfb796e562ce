/*
 * Reads and writes AccountBalance as an object with "available" and "pending" keys. Both keys are
 * required and must not be null. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 *
 * @see AccountBalance
 */
public class AccountBalanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountBalance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available", "pending")

  /**
   * One Money2 adapter handles both fields, and it comes from the Moshi passed in, so that Moshi's
   * registrations decide the money format.
   */
  private val amountAdapter: JsonAdapter<Money2> = moshi.adapter<Money2>(Money2::class.java,
      emptySet(), "available")

  public override fun fromJson(reader: JsonReader): AccountBalance {
    reader.beginObject()

    var available: Money2? = null
    var pending: Money2? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          available = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
        }
        1 -> {
          pending = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pending", "pending", reader)
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty, and "available" is checked before
    // "pending".
    return AccountBalance(
        available = available ?: throw Util.missingProperty("available", "available", reader),
        pending = pending ?: throw Util.missingProperty("pending", "pending", reader)
    )
  }

  /**
   * Writes both fields in a fixed order, and a null value throws rather than producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: AccountBalance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    amountAdapter.toJson(writer, value_.available)
    writer.name("pending")
    amountAdapter.toJson(writer, value_.pending)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AccountBalance").append(')')
  }
}
