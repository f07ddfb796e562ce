/*
 * Converts UserResponse to and from a JSON object with the keys user, profile and accounts.
 * fromJson fills a nullable local for each key, skips unknown keys, and builds the response only
 * when all three were seen. toJson writes the keys in that same order. Nested values go through
 * adapters that are resolved once from the constructor's Moshi.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Profile
import com.velvomex.client.monolith.shared.model.StashAccount
import com.velvomex.client.monolith.shared.model.User

class UserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "profile", "accounts")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java, emptySet(),
      "profile")

  /**
   * The element type is lost at runtime, so Types.newParameterizedType describes
   * List<StashAccount> to get a list adapter for that element class.
   */
  private val stashAccountsAdapter: JsonAdapter<List<StashAccount>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, StashAccount::class.java), emptySet(),
      "stashAccounts")

  override fun fromJson(reader: JsonReader): UserResponse {
    var user: User? = null
    var profile: Profile? = null
    var stashAccounts: List<StashAccount>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        1 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "profile", reader)
        // The accounts key maps to stashAccounts; an explicit null throws, whereas an empty array
        // parses to an empty list.
        2 -> stashAccounts = stashAccountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stashAccounts",
            "accounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so if user and accounts are both absent, the error
    // names user.
    return UserResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        stashAccounts = stashAccounts ?: throw Util.missingProperty("stashAccounts", "accounts",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)
    writer.name("accounts")
    stashAccountsAdapter.toJson(writer, value.stashAccounts)
    writer.endObject()
  }

  /**
   * 34 = 21 prefix characters + 12 in UserResponse + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')')
  }
}
