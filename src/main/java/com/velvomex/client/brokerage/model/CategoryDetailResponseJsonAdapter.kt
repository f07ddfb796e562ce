/*
 * Converts CategoryDetailResponse to and from a JSON object with a single "category" key, handing
 * the nested value to a CategoryDetail adapter obtained from the Moshi instance at construction.
 * Reading matches names against a prebuilt options table, skips unknown keys, and fails if
 * "category" is null or absent. Writing rejects a null value and emits the one field.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category")

  private val categoryDetailAdapter: JsonAdapter<CategoryDetail> =
      moshi.adapter(CategoryDetail::class.java, emptySet(), "category")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CategoryDetailResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CategoryDetailResponse {
    var category: CategoryDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "category" key overwrites the earlier value, so the last one wins. An
        // explicit JSON null throws here rather than leaving the field unset.
        0 -> category = categoryDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryDetailResponse(
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    categoryDetailAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
