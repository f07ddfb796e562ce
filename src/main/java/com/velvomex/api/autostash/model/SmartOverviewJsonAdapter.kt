/*
 * Converts SmartOverview to and from a JSON object with the keys accountId and strategies, handing
 * each value to the adapter Moshi supplies for its type. Both keys are required and neither may be
 * null; unknown keys are skipped, and a repeated key keeps its last value. The options table fixes
 * the key order used by selectName, so its indices must match the branches in fromJson.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.StashAccountId2

class SmartOverviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SmartOverview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountId",
      "strategies")

  private val stashAccountIdAdapter: JsonAdapter<StashAccountId2> =
      moshi.adapter<StashAccountId2>(StashAccountId2::class.java, emptySet(), "accountId")

  private val userSmartStrategiesAdapter: JsonAdapter<UserSmartStrategies> =
      moshi.adapter<UserSmartStrategies>(UserSmartStrategies::class.java, emptySet(), "strategies")

  override fun fromJson(reader: JsonReader): SmartOverview {
    var accountId: StashAccountId2? = null
    var strategies: UserSmartStrategies? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while a key that never appears is caught after the loop
        // by missingProperty.
        0 -> accountId = stashAccountIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountId", "accountId", reader)
        1 -> strategies = userSmartStrategiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("strategies", "strategies", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmartOverview(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        strategies = strategies ?: throw Util.missingProperty("strategies", "strategies", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SmartOverview?) {
    if (value_ == null) {
      // Null input is refused rather than written as JSON null; callers that need nulls wrap the
      // adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    stashAccountIdAdapter.toJson(writer, value_.accountId)
    writer.name("strategies")
    userSmartStrategiesAdapter.toJson(writer, value_.strategies)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SmartOverview").append(')') }
}
