/*
 * Converts a JSON object with one optional topCompanies key to and from CardTopCompaniesResponse.
 * fromJson reads the list through a List<Company> adapter and skips every other key, and toJson
 * writes it back under the same key.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardTopCompaniesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTopCompaniesResponse>() {
  /**
   * A single entry, so selectName yields 0 for topCompanies and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topCompanies")

  private val nullableListOfCompanyAdapter: JsonAdapter<List<Company>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Company::class.java), emptySet(),
      "topCompanies")

  /**
   * Capacity 46 is the label's exact length: 21 for the prefix, 24 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CardTopCompaniesResponse").append(')') }

  override fun fromJson(reader: JsonReader): CardTopCompaniesResponse {
    var topCompanies: List<Company>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps the last list; a missing or null key leaves topCompanies null,
        // which is accepted.
        0 -> topCompanies = nullableListOfCompanyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTopCompaniesResponse(
        topCompanies = topCompanies,
    )
  }

  /**
   * A null topCompanies is written through the nullable list adapter, so it may be dropped or
   * written as null depending on the writer.
   */
  override fun toJson(writer: JsonWriter, value_: CardTopCompaniesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topCompanies")
    nullableListOfCompanyAdapter.toJson(writer, value_.topCompanies)
    writer.endObject()
  }
}
