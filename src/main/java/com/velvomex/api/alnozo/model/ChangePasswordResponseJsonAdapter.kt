/*
 * Converts between ChangePasswordResponse and a JSON object with one required member, "api_key".
 * The nested value is handed to an ApiKeyModel adapter obtained from Moshi. fromJson scans every
 * member and keeps the last "api_key" it sees. It builds the response only after the object
 * closes. toJson writes that single member back.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangePasswordResponse>() {
  /**
   * Only "api_key" maps to index 0, which is the branch in fromJson; any other name selects -1 and
   * is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("api_key")

  private val apiKeyModelAdapter: JsonAdapter<ApiKeyModel> = moshi.adapter(ApiKeyModel::class.java,
      emptySet(), "apiKey")

  override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordResponse)"

  override fun fromJson(reader: JsonReader): ChangePasswordResponse {
    var apiKey: ApiKeyModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected as soon as it is read instead of being treated as
          // absent.
          apiKey = apiKeyModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKey",
              "api_key", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "api_key" never appeared, missingProperty throws instead of a response being returned.
    return ChangePasswordResponse(
        apiKey = apiKey ?: throw Util.missingProperty("apiKey", "api_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangePasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api_key")
    apiKeyModelAdapter.toJson(writer, value_.apiKey)
    writer.endObject()
  }
}
