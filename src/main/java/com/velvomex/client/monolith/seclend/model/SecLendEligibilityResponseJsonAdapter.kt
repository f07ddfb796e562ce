/*
 * Reads and writes a two-field eligibility response with Moshi, mapping the JSON keys account_id
 * and eligibility_state to accountId and optInEligible. The adapters for both field types are
 * fetched from the given Moshi instance at construction, so that instance must be able to resolve
 * StashAccountId and SecLendEligibilityState. Reading accepts the keys in any order and skips
 * unknown ones. It fails if either field is null or absent. Writing emits both keys in a fixed
 * order.
 */
package com.velvomex.client.monolith.seclend.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.StashAccountId

class SecLendEligibilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecLendEligibilityResponse>() {
  /**
   * The option index drives the when in fromJson: 0 is account_id and 1 is eligibility_state, so
   * reordering these strings means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_id", "eligibility_state")

  private val stashAccountIdAdapter: JsonAdapter<StashAccountId> =
      moshi.adapter(StashAccountId::class.java, emptySet(), "accountId")

  private val secLendEligibilityStateAdapter:
      JsonAdapter<SecLendEligibilityState> = moshi.adapter(SecLendEligibilityState::class.java,
      emptySet(), "optInEligible")

  override fun fromJson(reader: JsonReader): SecLendEligibilityResponse {
    var accountId: StashAccountId? = null
    var optInEligible: SecLendEligibilityState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key outside the options, for example "extra". It does not
      // consume that name, which is why the name and then the value are skipped.
      when (reader.selectName(options)) {
        0 -> accountId = stashAccountIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountId", "account_id", reader)
        1 -> optInEligible = secLendEligibilityStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("optInEligible", "eligibility_state", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins, because the locals are only reassigned.
    return SecLendEligibilityResponse(
        accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
        optInEligible = optInEligible ?: throw Util.missingProperty("optInEligible",
            "eligibility_state", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SecLendEligibilityResponse?) {
    // A non-null value is required; callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_id")
    stashAccountIdAdapter.toJson(writer, value_.accountId)
    writer.name("eligibility_state")
    secLendEligibilityStateAdapter.toJson(writer, value_.optInEligible)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("SecLendEligibilityResponse").append(')')
  }
}
