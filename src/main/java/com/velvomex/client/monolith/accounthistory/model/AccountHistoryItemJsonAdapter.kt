/*
 * Converts between the JSON object for one account history entry and AccountHistoryItem, mapping
 * snake_case keys such as deep_link and created_at to camelCase constructor parameters. The
 * constructor gets one delegate adapter per field type from Moshi, and both directions pass each
 * value to these delegates. fromJson collects fields into nullable locals while it walks the
 * object and builds the item at the end, so every field except value and subValue is required and
 * must be non-null. toJson writes all nine keys in the order of options.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.ZonedDateTime

class AccountHistoryItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountHistoryItem>() {
  /**
   * selectName returns a key's position in this list, and the fromJson branches are numbered to
   * match. Reordering names without renumbering the branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "deep_link",
      "title",
      "subtitle",
      "value",
      "subvalue",
      "details",
      "is_pending",
      "created_at")

  private val typeAdapter: JsonAdapter<AccountHistoryItemType> =
      moshi.adapter(AccountHistoryItemType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deepLink")

  private val subTitleAdapter: JsonAdapter<AccountHistoryItemSubTitle> =
      moshi.adapter(AccountHistoryItemSubTitle::class.java, emptySet(), "subTitle")

  /**
   * This is the same String adapter lookup as stringAdapter, but the nullable type lets value and
   * subvalue keep a JSON null or an absent key as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val detailAdapter: JsonAdapter<AccountHistoryDetail> =
      moshi.adapter(AccountHistoryDetail::class.java, emptySet(), "detail")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPending")

  /**
   * Moshi has no built-in java.time adapters, so the Moshi passed in must supply one for
   * ZonedDateTime, or this lookup throws while the adapter is built.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("AccountHistoryItem").append(')') }

  override fun fromJson(reader: JsonReader): AccountHistoryItem {
    var type: AccountHistoryItemType? = null
    var deepLink: String? = null
    var title: String? = null
    var subTitle: AccountHistoryItemSubTitle? = null
    var value: String? = null
    var subValue: String? = null
    var detail: AccountHistoryDetail? = null
    var isPending: Boolean? = null
    var createdAt: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A required key given as JSON null, such as
      // {"title": null}, throws here at once.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
            "deep_link", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subTitle = subTitleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
            "subtitle", reader)
        4 -> value = nullableStringAdapter.fromJson(reader)
        5 -> subValue = nullableStringAdapter.fromJson(reader)
        6 -> detail = detailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "details", reader)
        7 -> isPending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPending",
            "is_pending", reader)
        8 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "createdAt", "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and its value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    // Missing-field checks run only after the object is fully read, in constructor order, so for
    // {"type": "order"} alone the error names deepLink.
    reader.endObject()
    return AccountHistoryItem(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deep_link", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subtitle", reader),
        value = value,
        subValue = subValue,
        detail = detail ?: throw Util.missingProperty("detail", "details", reader),
        isPending = isPending ?: throw Util.missingProperty("isPending", "is_pending", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountHistoryItem?) {
    // Wrapping this adapter with nullSafe() writes a JSON null instead of reaching this throw.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("deep_link")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    subTitleAdapter.toJson(writer, value_.subTitle)
    writer.name("value")
    // A null value goes through the nullable adapter, and whether the key then appears with an
    // explicit null depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("subvalue")
    nullableStringAdapter.toJson(writer, value_.subValue)
    writer.name("details")
    detailAdapter.toJson(writer, value_.detail)
    writer.name("is_pending")
    booleanAdapter.toJson(writer, value_.isPending)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
