/*
 * Converts CriticalAlertsDataRequest to and from a JSON object with one required key,
 * "critical_alert_responses". The map itself is handled by an adapter obtained from the supplied
 * Moshi. When reading, keys may come in any order and unknown keys are skipped.
 */
package com.velvomex.client.monolith.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CriticalAlertsDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CriticalAlertsDataRequest>() {
  /**
   * selectName returns index 0 for "critical_alert_responses" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("critical_alert_responses")

  private val criticalAlertResponsesAdapter: JsonAdapter<Map<String,
      String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "criticalAlertResponses")

  /**
   * A JSON null for the map throws at once, while a missing key throws only after endObject. If
   * the key appears twice, the later map replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): CriticalAlertsDataRequest {
    var criticalAlertResponses: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> criticalAlertResponses = criticalAlertResponsesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("criticalAlertResponses", "critical_alert_responses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CriticalAlertsDataRequest(
        criticalAlertResponses = criticalAlertResponses ?: throw
            Util.missingProperty("criticalAlertResponses", "critical_alert_responses", reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CriticalAlertsDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("critical_alert_responses")
    criticalAlertResponsesAdapter.toJson(writer, value_.criticalAlertResponses)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CriticalAlertsDataRequest").append(')') }
}
