/*
 * Maps Permissions to and from a JSON object with two required boolean keys, "changeBillingPeriod"
 * and "useOnlyPlastic". fromJson accepts the keys in any order and skips unknown ones, then
 * requires both to be present; toJson always writes both, in that order.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Permissions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("changeBillingPeriod",
      "useOnlyPlastic")

  /**
   * One boolean adapter serves both fields, since both have the same type and no qualifiers.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "changeBillingPeriod")

  /**
   * 33 equals the length of "GeneratedJsonAdapter(Permissions)".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Permissions").append(')')
  }

  override fun fromJson(reader: JsonReader): Permissions {
    var changeBillingPeriod: Boolean? = null
    var useOnlyPlastic: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Explicit nulls are rejected for either key, and a repeated key keeps its last value.
        0 -> changeBillingPeriod = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changeBillingPeriod", "changeBillingPeriod", reader)
        1 -> useOnlyPlastic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useOnlyPlastic", "useOnlyPlastic", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, whatever their value, so the loop stays aligned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are absent, the error names changeBillingPeriod because it is checked first.
    return Permissions(
        changeBillingPeriod = changeBillingPeriod ?: throw Util.missingProperty("changeBillingPeriod", "changeBillingPeriod", reader),
        useOnlyPlastic = useOnlyPlastic ?: throw Util.missingProperty("useOnlyPlastic", "useOnlyPlastic", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Permissions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changeBillingPeriod")
    booleanAdapter.toJson(writer, value_.changeBillingPeriod)
    writer.name("useOnlyPlastic")
    booleanAdapter.toJson(writer, value_.useOnlyPlastic)
    writer.endObject()
  }
}
