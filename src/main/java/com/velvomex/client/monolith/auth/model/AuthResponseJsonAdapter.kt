/*
 * Reads and writes AuthResponse as a JSON object with a single api_key field, and hands that
 * field's value to the Moshi adapter for ApiKeyModel. Reading matches names against a prebuilt
 * options table and skips unknown fields, so extra keys do not fail parsing. A missing key leaves
 * apiKey null.
 */
package com.velvomex.client.monolith.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.model.ApiKeyModel

public class AuthResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("api_key")

  private val apiKeyAdapter: JsonAdapter<ApiKeyModel> =
      moshi.adapter(ApiKeyModel::class.java, emptySet(), "apiKey")

  public override fun fromJson(reader: JsonReader): AuthResponse {
    var _reader: JsonReader = reader
    var apiKey: ApiKeyModel? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // Index 0 is api_key, the only option. If the key appears twice, the later value
        // overwrites the earlier one.
        0 -> apiKey = apiKeyAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return AuthResponse(
        apiKey = apiKey,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
    if (value_ == null) {
      // Writing needs a non-null AuthResponse. The api_key name is always written, even when
      // apiKey is null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api_key")
    apiKeyAdapter.toJson(writer, value_.apiKey)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }
}
