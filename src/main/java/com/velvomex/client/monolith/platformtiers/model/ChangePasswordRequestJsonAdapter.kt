/*
 * Converts a ChangePasswordRequest to and from a JSON object holding old_password and password
 * strings, sharing one String adapter for both.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangePasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePasswordRequest>() {
  /**
   * The new password travels under the key password, so index 1 fills newPassword; a key named
   * new_password would return -1 and be skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("old_password", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldPassword")

  public override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var oldPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> oldPassword = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("oldPassword", "old_password", reader)
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("newPassword", "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values must be present and non-null; for example an object with only old_password
    // reaches here with newPassword null and fails with missingProperty naming password.
    return ChangePasswordRequest(
        oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "old_password",
            reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "password", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("old_password")
    stringAdapter.toJson(writer, value_.oldPassword)
    // The write side uses the same key password, so a value written here reads back into
    // newPassword.
    writer.name("password")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }

  /**
   * 43 is the label's length: 21 for the prefix, 21 for the class name, one for the parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')') }
}
