/*
 * Converts UpdateIdentityResponse to and from a JSON object whose single required key is "user".
 * fromJson scans the keys, decodes "user" through the nested IdentityUser adapter and ignores any
 * other key. toJson writes that one name and its value.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateIdentityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateIdentityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userAdapter: JsonAdapter<IdentityUser> =
      moshi.adapter(IdentityUser::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): UpdateIdentityResponse {
    reader.beginObject()
    var user: IdentityUser? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for user fails here with unexpectedNull, before the missing-key
        // check after the loop runs.
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
      }
    }
    reader.endObject()
    // If user is still null at this point, the key never appeared, so missingProperty reports it.
    return UpdateIdentityResponse(user = user ?: throw Util.missingProperty("user", "user", reader))
  }

  override fun toJson(writer: JsonWriter, value: UpdateIdentityResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateIdentityResponse").append(')')
  }
}
