/*
 * Converts UserPasswordWithToken to and from a JSON object with token and password keys. fromJson
 * reads the keys in any order into nullable locals. It passes the token value to the adapter Moshi
 * supplies for PasswordResetToken and the password to a String adapter. It builds the object once
 * the closing brace is read. toJson writes token first, then password.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserPasswordWithTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPasswordWithToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "password")

  private val passwordResetTokenAdapter: JsonAdapter<PasswordResetToken> =
      moshi.adapter<PasswordResetToken>(PasswordResetToken::class.java, emptySet(), "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "password")

  /**
   * 43 matches the built text: 21 characters of prefix, 21 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UserPasswordWithToken").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserPasswordWithToken {
    var token: PasswordResetToken? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws at once, while an absent key is caught only after the
            // loop. A repeated key keeps its last value.
            token = passwordResetTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                "token", reader)
        }
        1 -> {
            password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                "password", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPasswordWithToken(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserPasswordWithToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    passwordResetTokenAdapter.toJson(writer, value_.token)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
