/*
 * Converts StashAccountResponse to and from JSON by matching the two field names against a
 * prebuilt options table. Reading collects each field into a local nullable, skips unknown keys,
 * and builds the object only after the closing brace, so "account" is checked once the whole
 * object is read. Writing always emits both names in a fixed order.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.velvomex.client.monolith.shared.model.StashAccount

public class StashAccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StashAccountResponse>() {
  /**
   * Index order here is what selectName returns, so 0 means "account" and 1 means "next_step" in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "next_step")

  private val stashAccountAdapter: JsonAdapter<StashAccount?> = moshi.adapter(StashAccount::class.java, emptySet(),
      "stashAccount")

  private val nextStepAdapter: JsonAdapter<OnboardingNextStep?> =
      moshi.adapter(OnboardingNextStep::class.java, emptySet(), "nextStep")

  public override fun fromJson(reader: JsonReader): StashAccountResponse {
    var stashAccount: StashAccount? = null
    var nextStep: OnboardingNextStep? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "account" fails here with a JsonDataException, while a missing
        // key fails later in the constructor call.
        0 -> stashAccount = stashAccountAdapter.fromJson(reader) ?: throw
            unexpectedNull("stashAccount", "account", reader)
        1 -> nextStep = nextStepAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key and skipValue drops its whole value,
          // including nested objects, so {"account":{…},"extra":[1,2]} still parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // "next_step" absent and "next_step": null both leave nextStep null.
    return StashAccountResponse(
        stashAccount = stashAccount ?: throw missingProperty("stashAccount", "account", reader),
        nextStep = nextStep
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StashAccountResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    stashAccountAdapter.toJson(writer, value_.stashAccount)
    writer.name("next_step")
    // For a null nextStep, whether the name and null appear in the output depends on the writer's
    // serializeNulls setting.
    nextStepAdapter.toJson(writer, value_.nextStep)
    writer.endObject()
  }

  /**
   * 42 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StashAccountResponse").append(')') }
}
