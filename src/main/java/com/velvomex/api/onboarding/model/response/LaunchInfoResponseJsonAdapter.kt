/*
 * Converts LaunchInfoResponse to and from a JSON object with Moshi. Each field is handled by its
 * own adapter, taken from the Moshi instance when this adapter is constructed. fromJson accepts
 * keys in any order and collects them into local nullable holders. It builds the response only
 * after the closing brace, and throws for any required field that was JSON null or never appeared.
 * toJson writes the five keys in a fixed order, using the same JSON names that fromJson reads.
 */
package com.velvomex.api.onboarding.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.api.alnozo.model.platformtiers.UserActiveTier
import com.velvomex.internal.models.Profile2
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.User2

class LaunchInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchInfoResponse>() {
  /**
   * The position of each name here (0 to 4) is the index that the when branches in fromJson match
   * on. Reordering one without the other sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "user", "profile",
      "accounts", "active_platform_tier")

  private val onboardingLocationAdapter: JsonAdapter<OnboardingLocation> =
      moshi.adapter<OnboardingLocation>(OnboardingLocation::class.java, emptySet(), "location")

  private val userAdapter: JsonAdapter<User2> =
      moshi.adapter<User2>(User2::class.java, emptySet(), "user")

  private val profileAdapter: JsonAdapter<Profile2> =
      moshi.adapter<Profile2>(Profile2::class.java, emptySet(), "profile")

  /**
   * The parameterized type makes Moshi resolve an adapter for List<StashAccount2> rather than a
   * raw List.
   */
  private val listOfStashAccountAdapter: JsonAdapter<List<StashAccount2>> =
      moshi.adapter<List<StashAccount2>>(Types.newParameterizedType(List::class.java,
      StashAccount2::class.java), emptySet(), "stashAccounts")

  private val nullableUserActiveTierAdapter: JsonAdapter<UserActiveTier?> =
      moshi.adapter<UserActiveTier?>(UserActiveTier::class.java, emptySet(), "activePlatformTier")

  /**
   * The capacity is exactly the output length: 21 characters for the prefix, 18 for the class name
   * and 1 for the parenthesis give 40.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("LaunchInfoResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): LaunchInfoResponse {
    var location: OnboardingLocation? = null
    var user: User2? = null
    var profile: Profile2? = null
    var stashAccounts: List<StashAccount2>? = null
    var activePlatformTier: UserActiveTier? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the next key in options, or -1 for a key not listed. For
      // example, an unlisted key "extra" gives -1.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field throws here. The error names both the
          // Kotlin property and the JSON key.
          location = onboardingLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "location", "location", reader)
        }
        1 -> {
          user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        }
        2 -> {
          profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
              "profile", reader)
        }
        3 -> {
          // The property name stashAccounts and the JSON key accounts differ, so both are passed
          // for the error message.
          stashAccounts = listOfStashAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "stashAccounts", "accounts", reader)
        }
        // There is no throw here, so an explicit null and a missing key both leave
        // activePlatformTier null.
        4 -> activePlatformTier = nullableUserActiveTierAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

     // An explicit null has already thrown above, so a required holder that is still null means
     // the key never appeared, and missingProperty throws. A repeated key keeps the last value
     // read.
     return LaunchInfoResponse(
        location = location ?: throw Util.missingProperty("location", "location", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        stashAccounts = stashAccounts ?: throw Util.missingProperty("stashAccounts", "accounts",
            reader),
        activePlatformTier = activePlatformTier
    )
  }

  override fun toJson(writer: JsonWriter, value_: LaunchInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    onboardingLocationAdapter.toJson(writer, value_.location)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.name("accounts")
    listOfStashAccountAdapter.toJson(writer, value_.stashAccounts)
    writer.name("active_platform_tier")
    nullableUserActiveTierAdapter.toJson(writer, value_.activePlatformTier)
    writer.endObject()
  }
}
