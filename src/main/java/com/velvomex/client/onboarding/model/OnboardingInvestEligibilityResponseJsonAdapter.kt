/*
 * Maps OnboardingInvestEligibilityResponse to and from a JSON object holding one required user
 * object. Parsing of the nested object is delegated to the InvestEligibilityUser adapter obtained
 * from Moshi, so that adapter decides which user fields are required. Unknown top-level keys are
 * skipped.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingInvestEligibilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingInvestEligibilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val investEligibilityUserAdapter: JsonAdapter<InvestEligibilityUser> =
      moshi.adapter(InvestEligibilityUser::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): OnboardingInvestEligibilityResponse {
    var user: InvestEligibilityUser? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A user key with a JSON null value throws here instead of leaving the field absent.
          user = investEligibilityUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
              "user", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue both run so the reader moves past the whole unknown pair before
          // hasNext is asked again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingInvestEligibilityResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingInvestEligibilityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    investEligibilityUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  /**
   * Capacity 57 is 21 prefix characters, plus 35 for the type name, plus 1.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("OnboardingInvestEligibilityResponse").append(')') }
}
