/*
 * Converts ResetPasswordRequest to and from a JSON object with user and nudata keys. Each value is
 * handed to the adapter that Moshi returns for its type: UserPasswordWithToken for user and
 * NudataHash for nudata. fromJson collects both values into nullable locals while reading the keys
 * in any order, then requires both of them. toJson writes user first, then nudata.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.nudata.NudataHash

public class ResetPasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "nudata")

  private val userPasswordWithTokenAdapter: JsonAdapter<UserPasswordWithToken> =
      moshi.adapter<UserPasswordWithToken>(UserPasswordWithToken::class.java, emptySet(), "user")

  private val nudataHashAdapter: JsonAdapter<NudataHash> = moshi.adapter<NudataHash>(NudataHash::class.java, emptySet(), "nudata")

  /**
   * 42 matches the built text exactly: 21 characters of prefix, 20 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResetPasswordRequest {
    var user: UserPasswordWithToken? = null
    var nudata: NudataHash? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            user = userPasswordWithTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                "user", reader)
        }
        1 -> {
            nudata = nudataHashAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nudata",
                "nudata", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must be present. An absent one throws, naming both its property and its JSON
    // name.
    return ResetPasswordRequest(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        nudata = nudata ?: throw Util.missingProperty("nudata", "nudata", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userPasswordWithTokenAdapter.toJson(writer, value_.user)
    writer.name("nudata")
    nudataHashAdapter.toJson(writer, value_.nudata)
    writer.endObject()
  }
}
