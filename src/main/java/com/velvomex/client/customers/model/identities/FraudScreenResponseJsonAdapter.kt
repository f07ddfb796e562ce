/*
 * Converts FraudScreenResponse to and from a JSON object that holds a fraudScreen member and a
 * verification member. Each member is handed to the adapter Moshi resolves for its type, so nested
 * parsing happens inside those calls. This loop only records which members it has seen. Members
 * may arrive in any order, and an unknown name is skipped along with its whole value.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FraudScreenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FraudScreenResponse>() {
  /**
   * Option indexes 0 and 1 select the matching cases in fromJson, so this order must stay in step
   * with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fraudScreen", "verification")

  private val fraudScreenAdapter: JsonAdapter<FraudScreen> =
      moshi.adapter(FraudScreen::class.java, emptySet(), "fraudScreen")

  private val verificationAdapter: JsonAdapter<Verification> =
      moshi.adapter(Verification::class.java, emptySet(), "verification")

  override fun fromJson(reader: JsonReader): FraudScreenResponse {
    var fraudScreen: FraudScreen? = null
    var verification: Verification? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately, while an absent member fails only after
        // endObject.
        0 -> fraudScreen = fraudScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fraudScreen", "fraudScreen", reader)
        1 -> verification = verificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verification", "verification", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing member throws with its own name, and fraudScreen is checked first.
    return FraudScreenResponse(
        fraudScreen = fraudScreen ?: throw Util.missingProperty("fraudScreen", "fraudScreen", reader),
        verification = verification ?: throw Util.missingProperty("verification", "verification", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FraudScreenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fraudScreen")
    fraudScreenAdapter.toJson(writer, value_.fraudScreen)
    writer.name("verification")
    verificationAdapter.toJson(writer, value_.verification)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("FraudScreenResponse").append(')')
  }
}
