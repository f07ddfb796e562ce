/*
 * Converts PostFraudScreenRequest to and from a JSON object with one boolean member, miskeySubmit.
 * fromJson scans the members, reads miskeySubmit through the primitive boolean adapter and skips
 * the rest. toJson writes only that member.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostFraudScreenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostFraudScreenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("miskeySubmit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "miskeySubmit")

  override fun fromJson(reader: JsonReader): PostFraudScreenRequest {
    var miskeySubmit: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The flag must be present and must be a JSON boolean; false is a valid value, not a
        // missing one.
        0 -> miskeySubmit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("miskeySubmit", "miskeySubmit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostFraudScreenRequest(
        miskeySubmit = miskeySubmit ?: throw Util.missingProperty("miskeySubmit", "miskeySubmit",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostFraudScreenRequest?) {
    // A null value throws instead of writing JSON null; callers wrap the adapter with nullSafe to
    // write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("miskeySubmit")
    booleanAdapter.toJson(writer, value_.miskeySubmit)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length of the text: 21 characters for the prefix, 22 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("PostFraudScreenRequest").append(')')
  }
}
