/*
 * Converts a UserResponse to and from a JSON object keyed "user", "profile" and "accounts",
 * handing each value to a nested Moshi adapter built once in the constructor. fromJson walks the
 * object's names, matches each against the options table by index, skips unknown names with their
 * values, and fails at once if a known key holds JSON null. All three keys are required: any key
 * that never appeared raises a missing-property error after the object closes. toJson writes the
 * same three keys in that fixed order and rejects a null UserResponse.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.Profile2
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.User2

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
  /**
   * The position of each name is the branch number selectName returns in fromJson, so reordering
   * this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "profile", "accounts")

  private val userAdapter: JsonAdapter<User2> = moshi.adapter(User2::class.java, emptySet(), "user")

  private val profileAdapter: JsonAdapter<Profile2> = moshi.adapter(Profile2::class.java, emptySet(), "profile")

  /**
   * The JSON key is "accounts" while the property is stashAccounts; the error calls in fromJson
   * report both names.
   */
  private val listOfStashAccountAdapter: JsonAdapter<List<StashAccount2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StashAccount2::class.java), emptySet(), "stashAccounts")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserResponse {
    var user: User2? = null
    var profile: Profile2? = null
    var stashAccounts: List<StashAccount2>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        1 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
        2 -> stashAccounts = listOfStashAccountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stashAccounts", "accounts", reader)
      }
    }
    reader.endObject()
    return UserResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        stashAccounts = stashAccounts ?: throw Util.missingProperty("stashAccounts", "accounts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.name("accounts")
    listOfStashAccountAdapter.toJson(writer, value_.stashAccounts)
    writer.endObject()
  }
}
