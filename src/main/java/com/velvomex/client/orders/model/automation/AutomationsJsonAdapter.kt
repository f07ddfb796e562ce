/*
 * Converts an Automations value to and from a JSON object with two required keys,
 * availableAutomations and scheduledAutomations, each holding a list of Automation. Both keys are
 * read and written through one list adapter taken from the Moshi instance passed to the
 * constructor. fromJson collects values in nullable locals and builds the object only after the
 * whole JSON object has been consumed, so a missing key is reported at the end rather than midway.
 */
package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutomationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Automations>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("availableAutomations", "scheduledAutomations")

  /**
   * Serves both keys because they share the element type; the last argument names the field for
   * Moshi's error messages.
   */
  private val listAdapter: JsonAdapter<List<Automation>> = moshi.adapter(Types.newParameterizedType(List::class.java, Automation::class.java), emptySet(), "availableAutomations")

  override fun fromJson(reader: JsonReader): Automations {
    var availableAutomations: List<Automation>? = null
    var scheduledAutomations: List<Automation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, so the branch numbers must
      // follow that order; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An empty array gives an empty list and is accepted, whereas a JSON null throws
        // unexpectedNull.
        0 -> availableAutomations = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableAutomations", "availableAutomations", reader)
        1 -> scheduledAutomations = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduledAutomations", "scheduledAutomations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so an object with neither key reports
    // availableAutomations.
    return Automations(
        availableAutomations = availableAutomations ?: throw Util.missingProperty("availableAutomations", "availableAutomations", reader),
        scheduledAutomations = scheduledAutomations ?: throw Util.missingProperty("scheduledAutomations", "scheduledAutomations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Automations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableAutomations")
    listAdapter.toJson(writer, value_.availableAutomations)
    writer.name("scheduledAutomations")
    listAdapter.toJson(writer, value_.scheduledAutomations)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length: 21 characters of prefix, 11 for Automations and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Automations").append(')') }
}
