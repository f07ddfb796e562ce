/*
 * Converts AccountsSummaryData to and from a JSON object with totalValue and totalMoneyEarned;
 * both are read and written through one Money adapter from the Moshi instance. Reading keeps each
 * amount in a nullable local and skips unknown names. It builds the result after endObject, so if
 * either amount is missing or null a Moshi error is raised.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.experiences.model.Money

public class AccountsSummaryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountsSummaryData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalValue", "totalMoneyEarned")

  /**
   * Both fields use this single adapter because they share the Money type, even though it is
   * requested under the totalValue name.
   */
  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "totalValue")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AccountsSummaryData").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountsSummaryData {
    var totalValue: Money? = null
    var totalMoneyEarned: Money? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalValue = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalValue",
            "totalValue", reader)

        // An explicit null here fails at once with unexpectedNull naming totalMoneyEarned, before
        // the missing-property check is reached.
        1 -> totalMoneyEarned = moneyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalMoneyEarned", "totalMoneyEarned", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountsSummaryData(
        totalValue = totalValue ?: throw Util.missingProperty("totalValue", "totalValue", reader),
        totalMoneyEarned = totalMoneyEarned ?: throw Util.missingProperty("totalMoneyEarned",
            "totalMoneyEarned", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountsSummaryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes totalValue and then totalMoneyEarned, each through the shared Money adapter.
    writer.beginObject()
    writer.name("totalValue")
    moneyAdapter.toJson(writer, value_.totalValue)
    writer.name("totalMoneyEarned")
    moneyAdapter.toJson(writer, value_.totalMoneyEarned)
    writer.endObject()
  }
}
