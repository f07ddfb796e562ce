/*
 * Converts between JSON objects and ProductHighLights; data is an optional list whose elements go
 * through the ProductHighLight adapter Moshi resolves.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNUSED_PARAMETER")
class ProductHighLightsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductHighLights>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The list type is nullable, so this adapter passes null through rather than failing.
   */
  private val listAdapter: JsonAdapter<List<ProductHighLight>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductHighLight::class.java), kotlin.collections.emptySet(), "data")

  override fun fromJson(reader: JsonReader): ProductHighLights {
    reader.beginObject()
    var data: List<ProductHighLight>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check here: a missing key or a JSON null leaves data null, while []
        // gives an empty list.
        0 -> data = listAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ProductHighLights(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductHighLights?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 39 is 21, plus 17 for ProductHighLights, plus 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductHighLights").append(')')
    }
}
