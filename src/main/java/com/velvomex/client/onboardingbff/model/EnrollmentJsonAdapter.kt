/*
 * Turns an Enrollment into a JSON object with the keys nextStep and accounts, and back again.
 * fromJson collects both keys in any order and skips others, and only after endObject does it
 * check that each one arrived. toJson always writes nextStep first, then accounts. Value
 * conversion is delegated to adapters taken from Moshi when this adapter is built.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EnrollmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Enrollment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nextStep", "accounts")

  /**
   * How an unknown step name is read depends on the adapter Moshi returns for OnboardingNextStep.
   */
  private val nextStepAdapter: JsonAdapter<OnboardingNextStep> =
      moshi.adapter(OnboardingNextStep::class.java, emptySet(), "nextStep")

  private val accountsAdapter: JsonAdapter<List<Account>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(),
      "accounts")

  public override fun fromJson(reader: JsonReader): Enrollment {
    var nextStep: OnboardingNextStep? = null
    var accounts: List<Account>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nextStep = nextStepAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nextStep", "nextStep", reader)
        // Null is rejected, but an empty accounts array is allowed.
        1 -> accounts = accountsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accounts", "accounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"nextStep":"DOCUMENT_REQUEST"} passes the loop, then throws here because accounts
    // is missing.
    return Enrollment(
        nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader),
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: Enrollment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextStep")
    nextStepAdapter.toJson(writer, value.nextStep)
    writer.name("accounts")
    accountsAdapter.toJson(writer, value.accounts)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Enrollment").append(')') }
}
