/*
 * Converts AccountHistoryItem to and from a JSON object with Moshi, using one adapter per field
 * type that the constructor requests once. fromJson gathers fields into nullable locals in any
 * order and then builds the item, so a required field that is JSON null or absent throws. toJson
 * writes all eight names in a fixed order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

public class AccountHistoryItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountHistoryItem>() {
  /**
   * Each name's position is the index that the when branches in fromJson match (type is 0,
   * createdAt is 7), so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "title",
      "subtitle",
      "value",
      "subvalue",
      "details",
      "isPending",
      "createdAt",
  )

  private val accountHistoryItemTypeAdapter: JsonAdapter<AccountHistoryItemType> =
      moshi.adapter(AccountHistoryItemType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val accountHistoryItemSubTitleAdapter: JsonAdapter<AccountHistoryItemSubTitle> =
      moshi.adapter(AccountHistoryItemSubTitle::class.java, emptySet(), "subtitle")

  /**
   * Typed as nullable so that branch 3 of fromJson can store a JSON null for value without the
   * unexpectedNull check the other fields get.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val accountHistoryDetailAdapter: JsonAdapter<AccountHistoryDetail> =
      moshi.adapter(AccountHistoryDetail::class.java, emptySet(), "details")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPending")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  /**
   * 40 is only the builder's starting capacity; the text is always
   * GeneratedJsonAdapter(AccountHistoryItem).
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AccountHistoryItem").append(')') }

  /**
   * Reads one JSON object; a repeated name keeps its last value, and unknown names are skipped
   * together with their values.
   */
  public override fun fromJson(reader: JsonReader): AccountHistoryItem {
    var type: AccountHistoryItemType? = null
    var title: String? = null
    var subtitle: AccountHistoryItemSubTitle? = null
    var value_: String? = null
    var subvalue: String? = null
    var details: AccountHistoryDetail? = null
    var isPending: Boolean? = null
    var createdAt: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the name in options, or -1 if it is not listed; for example
      // {"title":"Buy"} takes branch 1.
      when (reader.selectName(options)) {
        0 -> type = accountHistoryItemTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = accountHistoryItemSubTitleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitle", "subtitle", reader)
        // There is no null check, so a JSON null and a missing key both leave value_ null.
        3 -> value_ = nullableStringAdapter.fromJson(reader)
        4 -> subvalue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subvalue",
            "subvalue", reader)
        5 -> details = accountHistoryDetailAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("details", "details", reader)
        6 -> isPending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPending",
            "isPending", reader)
        7 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAt", "createdAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be consumed, or the next selectName would find a value where it
          // expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here was absent from the object and throws missingProperty; an
    // explicit JSON null has already thrown unexpectedNull inside the loop.
    return AccountHistoryItem(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        value = value_,
        subvalue = subvalue ?: throw Util.missingProperty("subvalue", "subvalue", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader),
        isPending = isPending ?: throw Util.missingProperty("isPending", "isPending", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
    )
  }

  /**
   * Rejects a null item outright; writing a nullable item needs this adapter wrapped with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: AccountHistoryItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    accountHistoryItemTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    accountHistoryItemSubTitleAdapter.toJson(writer, value_.subtitle)
    writer.name("value")
    // value is the only field that may be null here, so it goes through the nullable adapter and
    // not stringAdapter.
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("subvalue")
    stringAdapter.toJson(writer, value_.subvalue)
    writer.name("details")
    accountHistoryDetailAdapter.toJson(writer, value_.details)
    writer.name("isPending")
    booleanAdapter.toJson(writer, value_.isPending)
    writer.name("createdAt")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
