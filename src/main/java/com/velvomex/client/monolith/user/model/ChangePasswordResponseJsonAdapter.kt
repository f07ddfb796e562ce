/*
 * Reads and writes ChangePasswordResponse as a JSON object with the single key api_key. The key's
 * value is passed to whatever ApiKeyModel adapter the given Moshi resolves.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.ApiKeyModel

class ChangePasswordResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangePasswordResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("api_key")

  private val apiKeyAdapter: JsonAdapter<ApiKeyModel> = moshi.adapter(ApiKeyModel::class.java,
      emptySet(), "apiKey")

  override fun fromJson(reader: JsonReader): ChangePasswordResponse {
    var apiKey: ApiKeyModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is api_key; any other key is skipped, and a repeated api_key keeps the last value.
      when (reader.selectName(options)) {
        0 -> apiKey = apiKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKey",
            "api_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing api_key fails with missingProperty, while an explicit null fails earlier with
    // unexpectedNull.
    return ChangePasswordResponse(
        apiKey = apiKey ?: throw Util.missingProperty("apiKey", "api_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangePasswordResponse?) {
    // A null input throws here; wrapping this adapter with nullSafe() writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api_key")
    apiKeyAdapter.toJson(writer, value.apiKey)
    writer.endObject()
  }

  /**
   * 44 = 21 prefix characters + 22 in ChangePasswordResponse + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChangePasswordResponse").append(')')
  }
}
