/*
 * Reads and writes ClaimClientResponse as a one-key JSON object, mapping the JSON key
 * is_brokerage_complete to the property isBrokerageCompleted. Unknown keys are skipped; a null
 * value or missing key throws, and error messages name both the property and the JSON key.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimClientResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimClientResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_brokerage_complete")

  private val isBrokerageCompletedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isBrokerageCompleted")

  /**
   * 41 matches the result: a 21-character prefix, the 19-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ClaimClientResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ClaimClientResponse {
      var isBrokerageCompleted_: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> isBrokerageCompleted_ = isBrokerageCompletedAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("isBrokerageCompleted", "is_brokerage_complete",
                  reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // The missing-key check runs only after the whole object is consumed, so an object with only
      // unknown keys still ends in a missingProperty error.
      reader.endObject()
      return ClaimClientResponse(
          isBrokerageCompleted = isBrokerageCompleted_ ?: throw Util.missingProperty("isBrokerageCompleted", "is_brokerage_complete", reader)

      )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimClientResponse?) {
      // Null values need nullSafe() wrapping because this adapter writes only whole objects.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("is_brokerage_complete")
      isBrokerageCompletedAdapter.toJson(writer, value_.isBrokerageCompleted)
      writer.endObject()
  }
}
