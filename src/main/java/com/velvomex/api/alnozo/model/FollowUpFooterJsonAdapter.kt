/*
 * Converts FollowUpFooter to and from a JSON object whose "action" key is required and whose
 * "dismiss" key may be absent or null. fromJson reads keys in any order and hands the action
 * object to the FollowUpAction adapter. It checks required fields only after the object closes.
 * toJson writes both keys every time.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FollowUpFooterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowUpFooter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "dismiss")

  private val followUpActionAdapter: JsonAdapter<FollowUpAction> =
      moshi.adapter(FollowUpAction::class.java, emptySet(), "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dismiss")

  /**
   * A capacity of 36 is 21 for the prefix, 14 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FollowUpFooter").append(')') }

  public override fun fromJson(reader: JsonReader): FollowUpFooter {
    var action: FollowUpAction? = null
    var dismiss: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for action throws immediately, whereas a missing key is reported after the
        // loop by missingProperty.
        0 -> action = followUpActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        // Unlike action, a JSON null or a missing key here just leaves dismiss null.
        1 -> dismiss = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowUpFooter(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        dismiss = dismiss
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FollowUpFooter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    followUpActionAdapter.toJson(writer, value_.action)
    writer.name("dismiss")
    nullableStringAdapter.toJson(writer, value_.dismiss)
    writer.endObject()
  }
}
