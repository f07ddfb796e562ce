/*
 * Converts OnboardingUserRewardId to and from a JSON object with one key, reward_id, and hands
 * that value to the Moshi adapter for RewardId. Reading skips unknown keys and throws if reward_id
 * is null or absent. Writing emits exactly that one key.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OnboardingUserRewardIdJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingUserRewardId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id")

  /**
   * Looked up once, when the adapter is built, then reused on every read and write.
   */
  private val rewardIdAdapter: JsonAdapter<RewardId> = moshi.adapter(RewardId::class.java,
      emptySet(), "rewardId")

  /**
   * Capacity 44 equals 21 prefix characters, plus 22 for OnboardingUserRewardId, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OnboardingUserRewardId").append(')')
  }

  override fun fromJson(reader: JsonReader): OnboardingUserRewardId {
    // Stays null until reward_id is read, so the check after the loop can tell the key was
    // missing.
    var rewardId: RewardId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = rewardIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardId", "reward_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps nested objects or arrays under unknown
          // keys from breaking the scan.
          reader.skipValue()
        }
      }
    }
    // endObject must come after the loop, so the reader finishes positioned past this object for
    // the enclosing list.
    reader.endObject()
    return OnboardingUserRewardId(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader)
    )
  }

  /**
   * Null input is refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OnboardingUserRewardId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    rewardIdAdapter.toJson(writer, value_.rewardId)
    writer.endObject()
  }
}
