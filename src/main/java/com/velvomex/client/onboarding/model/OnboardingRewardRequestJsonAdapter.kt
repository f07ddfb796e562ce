/*
 * Converts OnboardingRewardRequest to and from a JSON object with a single key, user_rewards,
 * which maps to the property userRewardIds. The list goes through a Moshi adapter for
 * List<OnboardingUserRewardId>, and that adapter uses the element adapter for each entry. Reading
 * skips unknown keys and rejects a list that is null or missing.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OnboardingRewardRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingRewardRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_rewards")

  /**
   * The element type must be spelled out through a parameterized type, because List::class.java
   * alone does not carry OnboardingUserRewardId.
   */
  private val userRewardIdsAdapter: JsonAdapter<List<OnboardingUserRewardId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OnboardingUserRewardId::class.java), emptySet(), "userRewardIds")

  /**
   * Capacity 45 equals 21 prefix characters, plus 23 for OnboardingRewardRequest, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OnboardingRewardRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): OnboardingRewardRequest {
    var userRewardIds: List<OnboardingUserRewardId>? = null
    // beginObject throws if the next token is not a JSON object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array passes and yields an empty list; only JSON null is rejected. If the key
        // repeats, the last value read is kept.
        0 -> userRewardIds = userRewardIdsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userRewardIds", "user_rewards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs only after the whole object is read, so a missing key is reported at the end
    // rather than during the scan.
    return OnboardingRewardRequest(
        userRewardIds = userRewardIds ?: throw Util.missingProperty("userRewardIds", "user_rewards",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingRewardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_rewards")
    userRewardIdsAdapter.toJson(writer, value_.userRewardIds)
    writer.endObject()
  }
}
