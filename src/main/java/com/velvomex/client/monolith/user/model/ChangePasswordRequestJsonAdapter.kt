/*
 * Converts ChangePasswordRequest to and from a JSON object with the keys old_password and
 * password. fromJson reads each key into a nullable local, skips unknown keys, and builds the
 * request only when both keys were read. toJson writes the two keys in that same order. One string
 * adapter, taken from the given Moshi, serves both fields.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("old_password", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldPassword")

  override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var oldPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any other key; if a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword",
            "old_password", reader)
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null already failed inside the loop; a key that never appeared fails here, once
    // the whole object has been read.
    return ChangePasswordRequest(
        oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "old_password",
            reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("old_password")
    stringAdapter.toJson(writer, value.oldPassword)
    writer.name("password")
    stringAdapter.toJson(writer, value.newPassword)
    writer.endObject()
  }

  /**
   * 43 = 21 prefix characters + 21 in ChangePasswordRequest + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
  }
}
