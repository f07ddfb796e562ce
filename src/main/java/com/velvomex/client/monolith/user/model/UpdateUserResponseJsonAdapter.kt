/*
 * Converts UpdateUserResponse to and from a JSON object with the keys user and profile. fromJson
 * collects each key into a nullable local through the User or Profile adapter from the
 * constructor's Moshi. It needs both keys before it builds the response. toJson writes user and
 * then profile.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Profile
import com.velvomex.client.monolith.shared.model.User

class UpdateUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "profile")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java, emptySet(),
      "profile")

  override fun fromJson(reader: JsonReader): UpdateUserResponse {
    var user: User? = null
    var profile: Profile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys match options by position: 0 is user, 1 is profile and -1 is any other key. For an
      // unknown key, both the name and its value are skipped, so the reader lands on the next key.
      when (reader.selectName(options)) {
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        1 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "profile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must have appeared; if either is absent, missingProperty names the missing JSON
    // key.
    return UpdateUserResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateUserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)
    writer.endObject()
  }

  /**
   * 40 = 21 prefix characters + 18 in UpdateUserResponse + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateUserResponse").append(')')
  }
}
