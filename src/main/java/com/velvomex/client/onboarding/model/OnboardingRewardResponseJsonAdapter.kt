/*
 * Decodes and encodes OnboardingRewardResponse, mapping user_rewards, opted_out and promotion to
 * their properties with one delegate adapter per field. Each key the reader finds is stored in a
 * nullable local. Once the object closes, the two required values are checked and the response is
 * built. user_rewards and opted_out must appear and must not be null. promotion may be null or
 * absent, and in either case it stays null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OnboardingRewardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingRewardResponse>() {
  /**
   * The order fixes the indices used in fromJson: user_rewards is 0, opted_out is 1, promotion is
   * 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_rewards", "opted_out",
      "promotion")

  private val userRewardsAdapter: JsonAdapter<List<OnboardingUserReward>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OnboardingUserReward::class.java), emptySet(), "userRewards")

  private val optedOutAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "optedOut")

  /**
   * The property is typed nullable because promotion is optional in both directions.
   */
  private val promotionAdapter: JsonAdapter<OnboardingPromotion?> =
      moshi.adapter(OnboardingPromotion::class.java, emptySet(), "promotion")

  /**
   * Capacity 46 equals 21 prefix characters, plus 24 for OnboardingRewardResponse, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OnboardingRewardResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OnboardingRewardResponse {
    var userRewards: List<OnboardingUserReward>? = null
    // A boxed Boolean here lets an unseen opted_out stay distinguishable from false.
    var optedOut: Boolean? = null
    var promotion: OnboardingPromotion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userRewards = userRewardsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userRewards", "user_rewards", reader)
        1 -> optedOut = optedOutAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("optedOut", "opted_out", reader)
        // There is no null check, so an explicit JSON null and a missing key both leave promotion
        // null.
        2 -> promotion = promotionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because checks happen only after the whole object is consumed, the input keys may arrive in
    // any order.
    return OnboardingRewardResponse(
        userRewards = userRewards ?: throw Util.missingProperty("userRewards", "user_rewards",
            reader),
        optedOut = optedOut ?: throw Util.missingProperty("optedOut", "opted_out", reader),
        promotion = promotion
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingRewardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_rewards")
    userRewardsAdapter.toJson(writer, value_.userRewards)
    writer.name("opted_out")
    optedOutAdapter.toJson(writer, value_.optedOut)
    // The promotion key is always written; a null promotion is passed to the delegate instead of
    // the key being left out.
    writer.name("promotion")
    promotionAdapter.toJson(writer, value_.promotion)
    writer.endObject()
  }
}
