/*
 * Maps Relink to a JSON object with one institutionId key. Its value uses the adapter Moshi
 * provides for InstitutionId, and unknown keys are skipped.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RelinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Relink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("institutionId")

  private val institutionIdAdapter: JsonAdapter<InstitutionId> =
      moshi.adapter(InstitutionId::class.java, setOf(), "institutionId")

  /**
   * Capacity 28 is 21 for the prefix, plus 6 for Relink, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Relink").append(')') }

  public override fun fromJson(reader: JsonReader): Relink {
    var institutionId: InstitutionId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> institutionId = institutionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("institutionId",
            "institutionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so an unknown key with a structured
          // value is dropped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null institutionId throws during the loop, while an absent one throws here after the
    // object is closed.
    return Relink(
        institutionId = institutionId ?: throw Util.missingProperty("institutionId", "institutionId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Relink?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("institutionId")
    institutionIdAdapter.toJson(writer, value.institutionId)
    writer.endObject()
  }
}
