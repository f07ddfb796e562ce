/*
 * Converts ProfileResponse to and from a JSON object whose single key, user_profile, holds a
 * UserProfile. The nested object is handled by the UserProfile adapter that Moshi resolves in the
 * constructor. The Kotlin name profile and the JSON name user_profile are kept apart in both
 * directions.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.UserProfile

public class ProfileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_profile")

  private val profileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java,
      emptySet(), "profile")

  /**
   * Capacity 37 is 21 for the prefix, 15 for ProfileResponse and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProfileResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ProfileResponse {
    var profile: UserProfile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors give both names: profile for the property and user_profile for the JSON key.
        0 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "user_profile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileResponse(
        profile = profile ?: throw Util.missingProperty("profile", "user_profile", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }
}
