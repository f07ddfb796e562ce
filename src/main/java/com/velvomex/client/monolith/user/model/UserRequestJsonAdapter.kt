/*
 * Converts UserRequest to and from a JSON object whose only key, user, holds a UserRquestData
 * value. That value is handled by the adapter the given Moshi resolves for its class.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userDataAdapter: JsonAdapter<UserRquestData> = moshi.adapter(UserRquestData::class.java,
      emptySet(), "user")

  override fun fromJson(reader: JsonReader): UserRequest {
    var data: UserRquestData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null under user throws unexpectedNull; a repeated user key keeps the last
        // value.
        0 -> data = userDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // UserRequest is built positionally from the single parsed value, which must be present.
    return UserRequest(
        data ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userDataAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  /**
   * 33 = 21 prefix characters + 11 in UserRequest + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserRequest").append(')')
  }
}
