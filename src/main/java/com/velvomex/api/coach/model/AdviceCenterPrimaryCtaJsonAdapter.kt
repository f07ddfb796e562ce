/*
 * Maps an AdviceCenterPrimaryCta to and from a JSON object with "title" and "action" fields. The
 * title goes through Moshi's String adapter, while the action goes through whichever adapter the
 * Moshi instance returns for AdviceCenterPrimaryCtaAction, so that adapter alone decides the
 * action's JSON shape. Both fields are required and non-null on reading.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdviceCenterPrimaryCtaJsonAdapter(moshi: Moshi) : JsonAdapter<AdviceCenterPrimaryCta>() {
  /**
   * Indexes follow this order: "title" is 0 and "action" is 1; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Looked up once per adapter instance and then reused for every action read or written.
   */
  private val adviceCenterPrimaryCtaActionAdapter: JsonAdapter<AdviceCenterPrimaryCtaAction> =
      moshi.adapter(AdviceCenterPrimaryCtaAction::class.java, emptySet(), "action")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AdviceCenterPrimaryCta").append(')')
  }

  override fun fromJson(reader: JsonReader): AdviceCenterPrimaryCta {
    var title: String? = null
    var action: AdviceCenterPrimaryCtaAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // An action that is JSON null throws here, before the rest of the object is read.
        1 -> action = adviceCenterPrimaryCtaActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("action", "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Title is checked first, so when both keys are missing only the title is reported.
    return AdviceCenterPrimaryCta(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdviceCenterPrimaryCta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields are always written as title and then action, whatever order they arrived in.
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    adviceCenterPrimaryCtaActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
