/*
 * Converts FollowUpFooter to and from JSON with keys "action" and "dismiss", passing the nested
 * action object through the adapter Moshi returns for FollowUpAction. The action key must be
 * present and non-null. Dismiss is optional and stays null when absent.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowUpFooterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowUpFooter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "dismiss")

  /**
   * Resolved once at construction and reused for each read and write, so nested handling follows
   * FollowUpAction's own adapter.
   */
  private val followUpActionAdapter: JsonAdapter<FollowUpAction> =
      moshi.adapter(FollowUpAction::class.java, emptySet(), "action")

  /**
   * Declared nullable, unlike the other String adapters here, so a JSON null for dismiss is stored
   * rather than rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dismiss")

  override fun fromJson(reader: JsonReader): FollowUpFooter {
    var action: FollowUpAction? = null
    var dismiss: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = followUpActionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("action", "action", reader)
        }
        1 -> dismiss = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"action":{"text":"Go"}} yields dismiss null; an object without action throws
    // missingProperty.
    return FollowUpFooter(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        dismiss = dismiss
    )
  }

  override fun toJson(writer: JsonWriter, value: FollowUpFooter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    followUpActionAdapter.toJson(writer, value.action)
    writer.name("dismiss")
    stringAdapter.toJson(writer, value.dismiss)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FollowUpFooter").append(')')
  }
}
