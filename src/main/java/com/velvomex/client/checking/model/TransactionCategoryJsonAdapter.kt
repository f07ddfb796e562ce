/*
 * Reads and writes TransactionCategory as a JSON object with required type and name keys. type
 * goes through the SpendingCategory adapter taken from the Moshi instance, and name goes through a
 * String adapter. fromJson accepts the keys in any order and ignores unknown keys. It rejects null
 * or missing values. toJson writes type, then name.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransactionCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name")

  private val typeAdapter: JsonAdapter<SpendingCategory> = moshi.adapter<SpendingCategory>(SpendingCategory::class.java,
      emptySet(), "type")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): TransactionCategory {
    var type: SpendingCategory? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only indices 0 and 1 and the -1 miss are handled, matching the two names in options.
      when (reader.selectName(options)) {
        0 -> {
            type = typeAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }
        1 -> {
            name = nameAdapter.fromJson(reader)
            if (name == null) {
                throw Util.unexpectedNull("name", "name", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object like {"name":"Food"} reaches this point with type unset and fails on type before
    // name is checked.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    return TransactionCategory(
        type = type,
        name = name
    )
  }

  /**
   * A null category has to be handled by the caller or a nullSafe wrapper, because this method
   * throws on null.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 41 = 21 prefix characters + 19 for TransactionCategory + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TransactionCategory").append(')') }
}
