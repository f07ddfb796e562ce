/*
 * Converts between AccountHistory and a titled section of account history, a JSON object with
 * section_title and items. The items list goes through a List adapter that Moshi builds, which
 * looks up an adapter for AccountHistoryItem for each element. An error in any one item therefore
 * fails the whole section. Both keys are required and must be non-null, and unknown keys are
 * skipped.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountHistoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("section_title", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sectionTitle")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val listAdapter: JsonAdapter<List<AccountHistoryItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountHistoryItem::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AccountHistory").append(')') }

  override fun fromJson(reader: JsonReader): AccountHistory {
    var sectionTitle: String? = null
    var items: List<AccountHistoryItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sectionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionTitle",
            "section_title", reader)
        // An empty JSON array is accepted and gives an empty list; only null or an absent key is
        // rejected.
        1 -> items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountHistory(
        sectionTitle = sectionTitle ?: throw Util.missingProperty("sectionTitle", "section_title",
            reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountHistory?) {
    // Wrapping this adapter with nullSafe() writes a JSON null instead of throwing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("section_title")
    stringAdapter.toJson(writer, value_.sectionTitle)
    writer.name("items")
    listAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
