/*
 * Converts a call-to-action between JSON and AccountStatusCta, with the title and the action each
 * parsed and written by its own Moshi adapter. fromJson gathers both required fields in any order
 * and skips unknown keys. It builds the object only once the JSON object has ended. toJson always
 * writes title first, then action.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatusCtaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusCta>() {
  /**
   * Indices follow this order: selectName gives 0 for title, 1 for action and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionAdapter: JsonAdapter<AccountStatusAction> =
      moshi.adapter(AccountStatusAction::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): AccountStatusCta {
    var title: String? = null
    var action: AccountStatusAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked after endObject, so {"title":"x","extra":1} skips extra and then throws
    // for the missing action.
    return AccountStatusCta(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusCta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * The capacity 38 equals the length of the produced string.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccountStatusCta").append(')')
    }
}
