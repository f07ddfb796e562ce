/*
 * Converts Distance to and from a JSON object with the required keys value and units, each handled
 * by its own adapter from Moshi. fromJson gathers both into nullable locals in whatever order the
 * keys appear, rejects nulls as they arrive, and checks presence after the object closes. toJson
 * writes value first, then units.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DistanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Distance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "units")

  private val valueAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "value")

  private val unitsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "units")

  override fun fromJson(reader: JsonReader): Distance {
    // Errors for this field pass value__ as the property name and value as the JSON key, so the
    // messages show both spellings.
    var value__: Double? = null
    var units: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"units":"km","value":2.5}, units matches index 1 and value matches index 0,
      // which fills both locals even though the keys come in reverse order.
      when (reader.selectName(options)) {
        0 -> {
          value__ = valueAdapter.fromJson(reader)
          if (value__ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        1 -> {
          units = unitsAdapter.fromJson(reader)
          if (units == null) {
            throw Util.unexpectedNull("units", "units", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (value__ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    if (units == null) {
      throw Util.missingProperty("units", "units", reader)
    }
    return Distance(
        value = value__,
        units = units
    )
  }

  override fun toJson(writer: JsonWriter, value: Distance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.name("units")
    unitsAdapter.toJson(writer, value.units)
    writer.endObject()
  }

  /**
   * 30 = 21 prefix characters + 8 for Distance + 1 closing paren.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Distance").append(')') }}
