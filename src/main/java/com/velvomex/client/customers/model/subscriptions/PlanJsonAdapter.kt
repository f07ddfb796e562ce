/*
 * Reads and writes Plan as a JSON object with a string name and a PlanType type, each through the
 * adapter Moshi supplies. fromJson accepts the keys in any order and keeps the last value of a
 * repeated key. If either key is absent or null, it throws JsonDataException.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Plan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * With the FallbackEnum factory registered, an unknown type string becomes UNSPECIFIED instead
   * of an error.
   */
  private val planTypeAdapter: JsonAdapter<PlanType> = moshi.adapter(PlanType::class.java,
      emptySet(), "type")

  /**
   * Capacity 26 is 21 prefix characters, plus 4 for Plan, plus one closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Plan").append(')')
  }

  override fun fromJson(reader: JsonReader): Plan {
    var name: String? = null
    var type: PlanType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> type = planTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys with structured
          // values are passed over too.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Plan(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Plan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    planTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
