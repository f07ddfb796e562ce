/*
 * Converts LaunchInfoResponse to and from a JSON object, handing each field to an adapter taken
 * from the Moshi instance at construction. fromJson gathers fields in any order into nullable
 * locals and skips unknown keys. It builds the object only after endObject, so a missing required
 * field is reported once the whole object has been consumed. toJson writes the five keys in a
 * fixed order, with "accounts" and "active_platform_tier" as the JSON names.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LaunchInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LaunchInfoResponse>() {
  /**
   * Index order must match the when branches in fromJson, from "location" at 0 to
   * "active_platform_tier" at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "user", "profile",
      "accounts", "active_platform_tier")

  private val locationAdapter: JsonAdapter<OnboardingLocation> =
      moshi.adapter(OnboardingLocation::class.java, emptySet(), "location")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(),
      "user")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java,
      emptySet(), "profile")

  private val stashAccountsAdapter: JsonAdapter<List<StashAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StashAccount::class.java),
      emptySet(), "stashAccounts")

  /**
   * The only nullable field adapter; its result is stored without a null check.
   */
  private val activePlatformTierAdapter: JsonAdapter<UserActiveTier?> =
      moshi.adapter(UserActiveTier::class.java, emptySet(), "activePlatformTier")

  override fun fromJson(reader: JsonReader): LaunchInfoResponse {
    var location: OnboardingLocation? = null
    var user: User? = null
    var profile: Profile? = null
    var stashAccounts: List<StashAccount>? = null
    var activePlatformTier: UserActiveTier? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and a repeated key overwrites the earlier
      // value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> location = locationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("location", "location", reader)
        1 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        2 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "profile", reader)
        3 -> stashAccounts = stashAccountsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stashAccounts", "accounts", reader)
        4 -> activePlatformTier = activePlatformTierAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only location, user and profile fails at the stashAccounts check,
    // whose error names both stashAccounts and accounts, while a still-null activePlatformTier is
    // accepted.
    return LaunchInfoResponse(
        location = location ?: throw Util.missingProperty("location", "location", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        stashAccounts = stashAccounts ?: throw Util.missingProperty("stashAccounts", "accounts",
            reader),
        activePlatformTier = activePlatformTier,
    )
  }

  override fun toJson(writer: JsonWriter, value_: LaunchInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.name("accounts")
    stashAccountsAdapter.toJson(writer, value_.stashAccounts)
    // A null tier still goes through the adapter, and whether the key then appears depends on the
    // writer's serializeNulls setting.
    writer.name("active_platform_tier")
    activePlatformTierAdapter.toJson(writer, value_.activePlatformTier)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LaunchInfoResponse").append(')') }
}
