/*
 * Converts one AutoStashHomeAccount to and from a JSON object with Moshi. fromJson reads each name
 * once and matches it by position in options. It passes the value to the field adapter built in
 * the constructor, and after the object closes it checks the three required fields: title,
 * description and status. toJson writes all seven fields in a fixed order through the same
 * adapters. Per-call state lives only in local variables, so the adapter fields are just reused
 * lookups.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoStashHomeAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStashHomeAccount>() {
  /**
   * Position in this list is the number selectName returns, so the when branches 0 to 6 in
   * fromJson depend on this order, and inserting a name would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "additionalDescription", "status", "accountId", "progress", "accountType")

  /**
   * Used for both title and description, which are both non-null strings.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val additionalDescriptionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "additionalDescription")

  private val statusAdapter: JsonAdapter<AccountStatus> = moshi.adapter(AccountStatus::class.java, emptySet(),
      "status")

  private val accountIdAdapter: JsonAdapter<StashAccountId?> =
      moshi.adapter(StashAccountId::class.java, emptySet(), "accountId")

  /**
   * The boxed Double (javaObjectType) lets the adapter accept a JSON null and return a nullable
   * value.
   */
  private val progressAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "progress")

  private val accountTypeAdapter: JsonAdapter<AccountType?> = moshi.adapter(AccountType::class.java, emptySet(),
      "accountType")

  override fun fromJson(reader: JsonReader): AutoStashHomeAccount {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var additionalDescription: String? = null
    var status: AccountStatus? = null
    var accountId: StashAccountId? = null
    var progress: Double? = null
    var accountType: AccountType? = null
    // Names are handled as they arrive, so field order in the JSON does not matter, and a repeated
    // name overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = titleAdapter.fromJson(reader)
          // A required field that is present but null fails here with the JSON path, apart from
          // the absent case checked after endObject.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }

        }
        1 -> {
          // Read with titleAdapter, the same non-null String adapter title uses.
          description = titleAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        2 -> {
          additionalDescription = additionalDescriptionAdapter.fromJson(reader)
        }
        3 -> {
          status = statusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status",
                reader)
          }
        }
        4 -> {
          accountId = accountIdAdapter.fromJson(reader)
        }
        5 -> {
          progress = progressAdapter.fromJson(reader)
        }
        6 -> {
          accountType = accountTypeAdapter.fromJson(reader)
        }
      }
    }

    reader.endObject()
    // A required field still null after the loop never appeared in the object.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }

    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }

    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }

    return AutoStashHomeAccount(
        title = title,
        description = description,
        additionalDescription = additionalDescription,
        status = status,
        accountId = accountId,
        progress = progress,
        accountType = accountType
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStashHomeAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every name is written, including optional fields that hold null; whether a null is actually
    // emitted depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    titleAdapter.toJson(writer, value.description)
    writer.name("additionalDescription")
    additionalDescriptionAdapter.toJson(writer, value.additionalDescription)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("accountId")
    accountIdAdapter.toJson(writer, value.accountId)
    writer.name("progress")
    progressAdapter.toJson(writer, value.progress)
    writer.name("accountType")
    accountTypeAdapter.toJson(writer, value.accountType)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 42 is the exact output length: 21 characters of "GeneratedJsonAdapter(", 20 of
    // "AutoStashHomeAccount" and 1 for ')'.
    val result = StringBuilder(42)
    result.append("GeneratedJsonAdapter(").append("AutoStashHomeAccount").append(')')
    return result.toString()
  }
}
