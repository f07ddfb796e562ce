/*
 * Converts a Visa to and from a JSON object with two required fields, "type" and "expirationDate".
 * Each field's value is handled by a String or LocalDate adapter taken from Moshi when the adapter
 * is built. Reading accepts the fields in any order, skips unknown names, and throws if either
 * field is null or absent. Writing emits both fields in a fixed order and rejects a null Visa.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

@OptIn(ExperimentalStdlibApi::class)
public class VisaJsonAdapter(moshi: Moshi) : JsonAdapter<Visa>() {
  /**
   * The name order sets the indices that selectName returns: 0 for "type" and 1 for
   * "expirationDate", with -1 for any other name. These indices must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "expirationDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter<LocalDate>(LocalDate::class.java,
      emptySet(), "expirationDate")

  public override fun fromJson(reader: JsonReader): Visa {
    var type: String? = null
    var expirationDate: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"expirationDate":…,"type":"x","extra":1}, the branches run 1, 0 and -1. If a key
      // repeats, its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> expirationDate = localDateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null was already rejected inside the loop, so a null here means the key
    // never appeared. That case raises missingProperty instead.
    return Visa(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Visa?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("expirationDate")
    localDateAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }

  /**
   * The capacity of 26 is the exact length of "GeneratedJsonAdapter(Visa)": 21 characters for the
   * prefix, plus 4 for "Visa" and 1 for ")".
   */
  public override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Visa").append(')')
  }
}
