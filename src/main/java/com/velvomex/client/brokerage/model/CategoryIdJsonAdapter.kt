/*
 * Reads and writes CategoryId as a JSON object holding one integer under "id", using the Int
 * adapter from Moshi for the value. Unknown keys are skipped while reading, and a null or missing
 * id throws. Writing a null CategoryId throws unless the adapter is wrapped with nullSafe().
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryIdJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CategoryId").append(')')
    }

  override fun fromJson(reader: JsonReader): CategoryId {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id stays null until a matching key is read, so an object like {} or {"other":1} reaches this
    // point and throws missingProperty.
    return CategoryId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
