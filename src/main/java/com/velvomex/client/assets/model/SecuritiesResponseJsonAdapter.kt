/*
 * Converts SecuritiesResponse to and from a JSON object holding a required securities array. Each
 * element goes through the Security adapter resolved from the supplied Moshi, so one malformed
 * security fails the whole response.
 */
package com.velvomex.client.assets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SecuritiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SecuritiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("securities")

  private val securitiesAdapter: JsonAdapter<List<Security>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Security::class.java), emptySet(),
      "securities")

  /**
   * Keys are matched in any order; if securities appears twice, the later array replaces the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): SecuritiesResponse {
    var securities: List<Security>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> securities = securitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("securities",
            "securities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected after endObject, because it could appear at any position
    // in the object.
    return SecuritiesResponse(
        securities = securities ?: throw Util.missingProperty("securities", "securities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SecuritiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("securities")
    securitiesAdapter.toJson(writer, value_.securities)
    writer.endObject()
  }

  /**
   * 40 = 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SecuritiesResponse").append(')') }
}
