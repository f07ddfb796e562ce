/*
 * Reads and writes AssetClassSecurity as a JSON object keyed by id, name, underlyingSecurity and
 * description. fromJson gathers values into locals while scanning keys in any order, skipping
 * unknown keys, and checks the required fields only after the object closes. id, name and
 * description must be present and non-null, while underlyingSecurity may be absent or null. toJson
 * writes the four keys in a fixed order and throws on a null value.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AssetClassSecurityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssetClassSecurity>() {
  /**
   * Each index in this list must match its branch in fromJson: 0 is id, 1 is name, 2 is
   * underlyingSecurity and 3 is description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "underlyingSecurity", "description")

  private val cardUuidAdapter: JsonAdapter<CardUuid> = moshi.adapter(CardUuid::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * It is declared nullable so that its result is stored without a null check, unlike the results
   * of stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "underlyingSecurity")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AssetClassSecurity").append(')') }

  override fun fromJson(reader: JsonReader): AssetClassSecurity {
    var id: CardUuid? = null
    var name: String? = null
    var underlyingSecurity: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = cardUuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        // There is no check here, so both a JSON null and an absent key leave underlyingSecurity
        // null.
        2 -> underlyingSecurity = nullableStringAdapter.fromJson(reader)
        3 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id, name or description throws missingProperty, and they are checked in that
    // order.
    return AssetClassSecurity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        underlyingSecurity = underlyingSecurity,
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssetClassSecurity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    cardUuidAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("underlyingSecurity")
    // The nullable value is passed straight to the delegate, which decides how to write a null.
    nullableStringAdapter.toJson(writer, value_.underlyingSecurity)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
