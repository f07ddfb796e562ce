/*
 * Reads and writes Name as a JSON object with two required string keys, firstName and lastName.
 * fromJson accepts the keys in any order and ignores extra ones, and toJson writes firstName
 * first.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Name>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

  /**
   * One String adapter serves both fields, and the "firstName" argument only labels it, so the
   * lastName branch reuses it too.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  override fun fromJson(reader: JsonReader): Name {
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        // A JSON null for either key is rejected right away, while an absent key is caught only
        // after endObject, when Name is built.
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Name(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Name?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  /**
   * 26 = 21 for the prefix + 4 for Name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Name").append(')') }
}
