/*
 * Reads and writes AtomicTokenResponse as a JSON object whose single property is handed to a Moshi
 * adapter for AtomicToken2. fromJson skips every key other than publicToken and keeps the last
 * value if that key repeats. It fails if the token is null or absent. toJson writes just that one
 * key.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AtomicTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AtomicTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("publicToken")

  private val publicTokenAdapter: JsonAdapter<AtomicToken2> =
      moshi.adapter<AtomicToken2>(AtomicToken2::class.java, emptySet(), "publicToken")

  override fun fromJson(reader: JsonReader): AtomicTokenResponse {
    var publicToken: AtomicToken2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws unexpectedNull here, while an object without the key, such as
          // {}, instead reaches the missingProperty check after endObject.
          publicToken = publicTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicToken", "publicToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AtomicTokenResponse(
        publicToken = publicToken ?: throw Util.missingProperty("publicToken", "publicToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtomicTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publicToken")
    publicTokenAdapter.toJson(writer, value_.publicToken)
    writer.endObject()
  }

  /**
   * The capacity 41 matches the result length: 21 for the prefix, 19 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("AtomicTokenResponse").append(')')
  }
}
