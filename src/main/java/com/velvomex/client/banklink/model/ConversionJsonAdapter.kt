/*
 * Converts Conversion to and from a JSON object with one institutionId key, whose value goes
 * through an InstitutionId adapter taken from Moshi at construction. Reading accepts other keys
 * and skips them, and fails if institutionId is null or absent. Writing emits only that key.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConversionJsonAdapter(moshi: Moshi) : JsonAdapter<Conversion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("institutionId")

  private val institutionIdAdapter: JsonAdapter<InstitutionId> =
      moshi.adapter(InstitutionId::class.java, emptySet(), "institutionId")

  /**
   * Capacity 32 equals 21 prefix characters plus 10 for Conversion plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Conversion").append(')') }

  public override fun fromJson(reader: JsonReader): Conversion {
    var institutionId: InstitutionId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is institutionId. Any other key gives -1, and both its name and its value are
      // skipped.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once; a repeated key keeps the last value read.
          institutionId = institutionIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("institutionId", "institutionId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Thrown when the object closed without any institutionId key.
    return Conversion(
        institutionId = institutionId ?: throw Util.missingProperty("institutionId",
            "institutionId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Conversion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("institutionId")
    institutionIdAdapter.toJson(writer, value_.institutionId)
    writer.endObject()
  }
}
