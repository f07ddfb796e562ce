/*
 * Converts Filter to and from a JSON object, using one sub-adapter per field that is fetched from
 * Moshi when the adapter is built. Reading matches each name against a fixed name table, decodes
 * the value into a nullable local, and checks that both fields arrived once the object closes.
 * Writing emits key then values in a fixed order.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filter>() {
  /**
   * The position in this table is what selectName returns, so key must stay at 0 and values at 1
   * to match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "values")
  private val investmentFilterTypeAdapter: JsonAdapter<InvestmentFilterType> =
      moshi.adapter<InvestmentFilterType>(InvestmentFilterType::class.java, emptySet(),
      "investmentFilterType")
  private val filterKeysAdapter: JsonAdapter<List<InvestmentFilterKey>> =
      moshi.adapter<List<InvestmentFilterKey>>(Types.newParameterizedType(List::class.java,
      InvestmentFilterKey::class.java), emptySet(), "filterKeys")

  public override fun fromJson(reader: JsonReader): Filter {
    reader.beginObject()
    var investmentFilterType: InvestmentFilterType? = null
    var filterKeys: List<InvestmentFilterKey>? = null
    // A repeated name overwrites its earlier value. A JSON null for either field fails at once,
    // naming both the property and the JSON key.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          investmentFilterType = investmentFilterTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investmentFilterType",
              "key", reader)
        }
        1 -> {
          filterKeys = filterKeysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterKeys", "values", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so an absent field is reported once the whole object
    // has been consumed.
    if (investmentFilterType == null) throw Util.missingProperty("investmentFilterType", "key", reader)
    if (filterKeys == null) throw Util.missingProperty("filterKeys", "values", reader)
    return Filter(investmentFilterType = investmentFilterType, filterKeys = filterKeys)
  }

  public override fun toJson(writer: JsonWriter, value_: Filter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    investmentFilterTypeAdapter.toJson(writer, value_.investmentFilterType)
    writer.name("values")
    filterKeysAdapter.toJson(writer, value_.filterKeys)
    writer.endObject()
  }

  /**
   * 28 is the exact length of GeneratedJsonAdapter(Filter), which is 21 + 6 + 1 characters.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Filter").append(')').toString()
    }
}
