/*
 * Moshi adapter for AutoStashHomeStrategy, the type used for both setSchedule and
 * recurringTransfer in AutoStashHomeManage. fromJson requires title and accounts and lets
 * description be absent or null. Each element of accounts goes to the AutoStashHomeAccount adapter
 * Moshi resolves, so one bad account fails the whole strategy. toJson writes the three fields in
 * order.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutoStashHomeStrategyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStashHomeStrategy>() {
  /**
   * This order fixes the selectName indices: 0 for title, 1 for description and 2 for accounts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "accounts")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * The element type AutoStashHomeAccount is kept so each entry is decoded by its own adapter.
   */
  private val accountsAdapter: JsonAdapter<List<AutoStashHomeAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AutoStashHomeAccount::class.java), emptySet(), "accounts")

  override fun fromJson(reader: JsonReader): AutoStashHomeStrategy {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var accounts: List<AutoStashHomeAccount>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = titleAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }

        }
        1 -> {
          // There is no check here, so description ends up null when it is null in the JSON or
          // missing.
          description = descriptionAdapter.fromJson(reader)
        }
        2 -> {
          accounts = accountsAdapter.fromJson(reader)
          if (accounts == null) {
            throw Util.unexpectedNull("accounts", "accounts", reader)
          }

        }
      }
    }

    reader.endObject()
    // title is checked before accounts, so an object missing both reports title.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }

    if (accounts == null) {
      throw Util.missingProperty("accounts", "accounts", reader)
    }

    return AutoStashHomeStrategy(
        title = title,
        description = description,
        accounts = accounts
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStashHomeStrategy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("accounts")
    accountsAdapter.toJson(writer, value.accounts)
    writer.endObject()
  }

  override fun toString(): String {
    // 43 = 21 for the prefix + 21 for "AutoStashHomeStrategy" + 1 for ')'.
    val result = StringBuilder(43)
    result.append("GeneratedJsonAdapter(").append("AutoStashHomeStrategy").append(')')
    return result.toString()
  }
}
