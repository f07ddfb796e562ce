/*
 * Converts the QuickActions variant to and from a JSON object with required contentId and items
 * fields. Both child adapters are looked up from Moshi once, at construction, and reused on every
 * call. fromJson accepts keys in any order and skips unknown ones. It rejects an explicit null at
 * once, but a missing key only after the object ends. toJson writes contentId and then items.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DynamicQuickActionsTileContent_QuickActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DynamicQuickActionsTileContent.QuickActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "items")

  private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
      emptySet(), "contentId")

  /**
   * A parameterized List<DynamicQuickAction> type is needed because a raw List class would lose
   * the element type used to decode each action.
   */
  private val itemsAdapter: JsonAdapter<List<DynamicQuickAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DynamicQuickAction::class.java),
      emptySet(), "items")

  public override fun fromJson(reader: JsonReader): DynamicQuickActionsTileContent.QuickActions {
    var contentId1: ContentId? = null
    var items1: List<DynamicQuickAction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contentId1 = contentIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentId", "contentId", reader)
        }
        1 -> {
          items1 = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
        }
      }
    }
    reader.endObject()
    // Both fields are checked in argument order, so when both are absent the error names
    // contentId.
    return DynamicQuickActionsTileContent.QuickActions(
      contentId = contentId1 ?: throw Util.missingProperty("contentId", "contentId",
          reader),
      items = items1 ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      `value_`: DynamicQuickActionsTileContent.QuickActions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    contentIdAdapter.toJson(writer, value_.contentId)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * 65 = 21 prefix characters + 43 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("DynamicQuickActionsTileContent.QuickActions").append(')'
      )
  }
}
