/*
 * Converts InvestmentQuestionSet to and from a JSON object that holds section1 and section2 lists.
 * Both lists are decoded by adapters resolved from Moshi at construction, so section2 goes through
 * whatever adapter Moshi holds for FinraQuestion. fromJson accepts the two keys in either order,
 * skips unrecognised keys, and constructs the set only once both have been seen. toJson always
 * writes section1 and then section2.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvestmentQuestionSetJsonAdapter(moshi: Moshi) : JsonAdapter<InvestmentQuestionSet>() {
  /**
   * selectName returns 0 for section1 and 1 for section2, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "section1",
      "section2")

  private val section1Adapter: JsonAdapter<List<com.velvomex.client.monolith.investorapplication.model.BrokerageQuestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          com.velvomex.client.monolith.investorapplication.model.BrokerageQuestion::class.java),
          emptySet(),
          "section1")

  private val section2Adapter: JsonAdapter<List<com.velvomex.client.monolith.investorapplication.model.FinraQuestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          com.velvomex.client.monolith.investorapplication.model.FinraQuestion::class.java),
          emptySet(),
          "section2")

  override fun fromJson(reader: JsonReader): com.velvomex.client.monolith.investorapplication.model.InvestmentQuestionSet {
    var section1: List<com.velvomex.client.monolith.investorapplication.model.BrokerageQuestion>? = null
    var section2: List<com.velvomex.client.monolith.investorapplication.model.FinraQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either section throws rather than becoming an empty list, while an
        // empty JSON array is still accepted.
        0 -> {
          section1 = section1Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("section1", "section1", reader)
        }
        1 -> {
          section2 = section2Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("section2", "section2", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both sections are required, so an object with only section1 fails here with a
    // missing-property error for section2.
    return InvestmentQuestionSet(
        section1 = section1 ?: throw Util.missingProperty("section1", "section1", reader),
        section2 = section2 ?: throw Util.missingProperty("section2", "section2", reader)
    )
  }

  /**
   * Null values are rejected, so nullable sets can be serialised only through an adapter wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InvestmentQuestionSet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("section1")
    section1Adapter.toJson(writer, value_.section1)
    writer.name("section2")
    section2Adapter.toJson(writer, value_.section2)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("InvestmentQuestionSet").append(')')
  }
}
