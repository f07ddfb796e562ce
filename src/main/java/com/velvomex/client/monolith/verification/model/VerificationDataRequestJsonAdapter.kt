/*
 * Handles the outer request object, which wraps VerificationDataRequestData under a single
 * "verify" key and delegates the nested object to the inner adapter from Moshi. Parsing requires
 * that key with a non-null object, and any other keys are skipped.
 */
package com.velvomex.client.monolith.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerificationDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verify")

  /**
   * Resolved once, when this adapter is constructed, and reused for every read and write.
   */
  private val verifyAdapter: JsonAdapter<VerificationDataRequestData> =
      moshi.adapter(VerificationDataRequestData::class.java, emptySet(), "verify")

  override fun fromJson(reader: JsonReader): VerificationDataRequest {
    var verify: VerificationDataRequestData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> verify = verifyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verify", "verify", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "verify" key throws here, after the whole object has been consumed.
    return VerificationDataRequest(
        verify = verify ?: throw
            Util.missingProperty("verify", "verify", reader)
    )
  }

  /**
   * Writes {"verify": {...}}, with the inner fields serialized by verifyAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: VerificationDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verify")
    verifyAdapter.toJson(writer, value_.verify)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VerificationDataRequest").append(')') }
}
