/*
 * Converts CreateAutomationScheduleResponse to and from a JSON object whose single required key,
 * automation, holds one Automation handled by the adapter Moshi supplies. Unknown keys are skipped
 * on read, and an automation that is null or absent raises an exception instead of producing a
 * partial object.
 */
package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAutomationScheduleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAutomationScheduleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("automation")

  private val automationAdapter: JsonAdapter<Automation> = moshi.adapter(Automation::class.java,
      emptySet(), "automation")

  override fun fromJson(reader: JsonReader): CreateAutomationScheduleResponse {
    var automation: Automation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated automation key keeps the last value read.
        0 -> automation = automationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("automation", "automation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached after the whole object is consumed; an empty object {} fails here with
    // missingProperty.
    return CreateAutomationScheduleResponse(
        automation = automation ?: throw Util.missingProperty("automation", "automation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateAutomationScheduleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("automation")
    automationAdapter.toJson(writer, value_.automation)
    writer.endObject()
  }

  /**
   * 54 = 21 prefix characters + 32 for CreateAutomationScheduleResponse + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CreateAutomationScheduleResponse").append(')') }
}
