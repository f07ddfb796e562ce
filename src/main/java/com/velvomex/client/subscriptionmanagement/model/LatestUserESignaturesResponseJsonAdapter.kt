/*
 * Reads and writes LatestUserESignaturesResponse as a JSON object with a single userEsignature
 * key, and passes the nested value through Moshi's UserEsignature adapter. A missing key and an
 * explicit null both give a response holding null, and other keys are skipped.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LatestUserESignaturesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LatestUserESignaturesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userEsignature")

  private val nullableUserEsignatureAdapter: JsonAdapter<UserEsignature?> =
      moshi.adapter(UserEsignature::class.java, emptySet(), "userEsignature")

  /**
   * 51 is 21 prefix characters, plus 29 for the class name, plus 1 for the paren.
   */
  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("LatestUserESignaturesResponse").append(')') }

  override fun fromJson(reader: JsonReader): LatestUserESignaturesResponse {
    var userEsignature: UserEsignature? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If userEsignature appears more than once, each later value overwrites the earlier one,
        // so the last one wins.
        0 -> userEsignature = nullableUserEsignatureAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LatestUserESignaturesResponse(
        userEsignature = userEsignature
    )
  }

  override fun toJson(writer: JsonWriter, value: LatestUserESignaturesResponse?) {
    // A null response throws instead of writing JSON null, so callers that need nulls wrap this
    // adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userEsignature")
    nullableUserEsignatureAdapter.toJson(writer, value.userEsignature)
    writer.endObject()
  }
}
