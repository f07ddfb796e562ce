/*
 * Converts AccountsSummary to and from a JSON object whose only known key is data, and passes the
 * nested value to the AccountsSummaryData adapter from Moshi. Unlike the sibling adapters, reading
 * has no null or missing-property checks, so an absent data key leaves data null.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AccountsSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountsSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val accountsSummaryDataAdapter: JsonAdapter<AccountsSummaryData> =
      moshi.adapter(AccountsSummaryData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AccountsSummary").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountsSummary {
    var data: AccountsSummaryData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no elvis throw here, so any null the nested adapter returns is stored as is;
        // for {} the loop never runs and data stays null.
        0 -> data = accountsSummaryDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountsSummary(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountsSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    accountsSummaryDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
