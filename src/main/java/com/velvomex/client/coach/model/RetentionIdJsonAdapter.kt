/*
 * Reads and writes RetentionId as a JSON object with the single key "value". The UUID itself is
 * encoded by whatever UUID adapter the supplied Moshi instance provides. Extra keys are skipped. A
 * null or absent "value" throws.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class RetentionIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RetentionId>() {
  /**
   * Index 0 is the only match; every other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val valueAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RetentionId").append(')') }

  public override fun fromJson(reader: JsonReader): RetentionId {
      var value_: UUID? = null
      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // With a repeated "value" key, the last one wins.
      0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      -1 -> {
        // Skipping both name and value keeps the reader aligned for the next hasNext check.
        reader.skipName()
        reader.skipValue()
      }
      }
      }
      reader.endObject()
      // Runs after endObject, so a missing key is reported only once the object is fully read.
      return RetentionId(
        value_ = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, `value_`: RetentionId?) {
      if (`value_` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("value")
      // The backticked property name is needed because it ends in an underscore, not because of
      // the JSON key.
      valueAdapter.toJson(writer, `value_`.`value_`)
      writer.endObject()
  }
}
