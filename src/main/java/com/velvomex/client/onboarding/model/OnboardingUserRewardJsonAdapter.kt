/*
 * Reads and writes OnboardingUserReward as a JSON object with the keys reward_name, reward_amount
 * and promotion. Each value goes through an adapter that is fetched once from the Moshi instance
 * at construction. fromJson reads the keys in any order into nullable locals and builds the object
 * only after the closing brace. A missing or null name or amount therefore fails, while promotion
 * may be absent or null. toJson writes the three keys in that fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

/**
 * Disclaimer: This is a generated adapter, do not modify it.
 */
@Suppress("DEPRECATION_ERROR", "NOTHING_TO_INLINE", "unused", "ClassName", "UNUSED_VARIABLE")
internal class OnboardingUserRewardJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingUserReward>() {
  /**
   * The position of each key here is the index that selectName returns, so any reordering must be
   * matched by the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("reward_name", "reward_amount", "promotion")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "name")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter<Money>(Money::class.java, emptySet(),
      "amount")

  private val promotionAdapter: JsonAdapter<OnboardingPromotion> =
      moshi.adapter<OnboardingPromotion>(OnboardingPromotion::class.java, emptySet(),
      "promotion")

  override fun fromJson(reader: JsonReader): OnboardingUserReward {
    var name: String? = null
    var amount: Money? = null
    var promotion: OnboardingPromotion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "reward_name", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "reward_amount", reader)
        // There is no null check on this branch, so an explicit JSON null leaves promotion null,
        // the same as an absent key.
        2 -> promotion = promotionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value moves the reader to the next key, so unknown keys
          // are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingUserReward(
        name = name ?: throw Util.missingProperty("name", "reward_name", reader),
        amount = amount ?: throw Util.missingProperty("amount", "reward_amount", reader),
        promotion = promotion
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingUserReward?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("reward_amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("promotion")
    promotionAdapter.toJson(writer, value_.promotion)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OnboardingUserReward").append(')')
    }
}
