/*
 * Writes VerifyAddressRequest as a JSON object with user_id and street, and reads it back. Keys
 * are matched by index and unknown ones are skipped. The user id is handed to the adapter Moshi
 * holds for UserId and the street to the string adapter, and both are required when reading.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyAddressRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyAddressRequest>() {
  /**
   * Index 0 is user_id and index 1 is street; the when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "street")

  private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(),
      "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  override fun fromJson(reader: JsonReader): VerifyAddressRequest {
    var userId: UserId? = null
    var street: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        1 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
            "street", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after endObject. So {"street":"x"} is read to the end and
    // then fails with missingProperty for userId, under the JSON key user_id.
    return VerifyAddressRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        street = street ?: throw Util.missingProperty("street", "street", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyAddressRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.endObject()
  }

  /**
   * A capacity of 42 is the exact length of the resulting string: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("VerifyAddressRequest").append(')')
  }
}
