/*
 * Reads and writes StashAccountResponse JSON through a Moshi sub-adapter for each field. fromJson
 * collects the "account" and "next_step" values while reading the object, then builds the response
 * once the object closes. "account" is required, and both a null value and a missing key fail the
 * parse. "next_step" is optional.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.StashAccount2
import java.io.IOException

class StashAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StashAccountResponse>() {
  /**
   * The positions here are the indexes that selectName returns and must line up with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account",
      "next_step")

  private val stashAccountAdapter: JsonAdapter<StashAccount2> =
      moshi.adapter(StashAccount2::class.java, emptySet(), "stashAccount")

  /**
   * The declared type is nullable because next_step may legitimately be null.
   */
  private val nullableOnboardingNextStepAdapter: JsonAdapter<OnboardingNextStep?> =
      moshi.adapter(OnboardingNextStep::class.java, emptySet(), "nextStep")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StashAccountResponse").append(')') }

  override fun fromJson(reader: JsonReader): StashAccountResponse {
    var stashAccount: StashAccount2? = null
    var nextStep: OnboardingNextStep? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stashAccount = stashAccountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stashAccount", "account", reader)
        // Unlike account, a null here is accepted and simply stored.
        1 -> nextStep = nullableOnboardingNextStepAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognized key is skipped, name and value, and reading continues.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If next_step never appeared, nextStep stays null. Only a missing account raises
    // missingProperty.
    return StashAccountResponse(
        stashAccount = stashAccount ?: throw Util.missingProperty("stashAccount", "account",
            reader),
        nextStep = nextStep
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: StashAccountResponse?) {
    // Null input is rejected. Callers that need null output must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    stashAccountAdapter.toJson(writer, value_.stashAccount)
    writer.name("next_step")
    // nextStep is passed to its adapter even when it is null.
    nullableOnboardingNextStepAdapter.toJson(writer, value_.nextStep)
    writer.endObject()
  }
}
