/*
 * Converts PortfolioStrategy to and from a JSON object with the keys name, riskLevel, securities
 * and assetClasses. Nested values go through delegate adapters that the constructor obtains from
 * the Moshi instance. That includes list adapters built for the PortfolioStrategySecurity and
 * PortfolioStrategyAssetClass element types. fromJson accepts keys in any order and skips unknown
 * ones. It checks for missing keys only after the object is closed. toJson writes the four keys in
 * a fixed order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortfolioStrategyJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioStrategy>() {
  /**
   * The position of each key is the index selectName returns: name is 0, riskLevel 1, securities 2
   * and assetClasses 3; the when in fromJson matches on these numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "riskLevel", "securities",
      "assetClasses")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * How riskLevel JSON values map to RiskLevel is decided by the adapter Moshi returns for that
   * type, not by this class.
   */
  private val riskLevelAdapter: JsonAdapter<RiskLevel> = moshi.adapter(RiskLevel::class.java,
      emptySet(), "riskLevel")

  private val listOfPortfolioStrategySecurityAdapter:
      JsonAdapter<List<PortfolioStrategySecurity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortfolioStrategySecurity::class.java), emptySet(), "securities")

  private val listOfPortfolioStrategyAssetClassAdapter:
      JsonAdapter<List<PortfolioStrategyAssetClass>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortfolioStrategyAssetClass::class.java), emptySet(), "assetClasses")

  /**
   * The capacity of 39 is the exact output length: 21 for the prefix, 17 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PortfolioStrategy").append(')')
  }

  override fun fromJson(reader: JsonReader): PortfolioStrategy {
    var name: String? = null
    var riskLevel: RiskLevel? = null
    var securities: List<PortfolioStrategySecurity>? = null
    var assetClasses: List<PortfolioStrategyAssetClass>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A later duplicate key replaces the earlier value, and a JSON null for a known key throws
      // unexpectedNull immediately.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> riskLevel = riskLevelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("riskLevel", "riskLevel", reader)
        2 -> securities = listOfPortfolioStrategySecurityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("securities", "securities", reader)
        3 -> assetClasses = listOfPortfolioStrategyAssetClassAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("assetClasses", "assetClasses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to run first because the unknown name is still unread after selectName;
          // skipValue then discards the whole value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written: input holding only name and riskLevel throws
    // missingProperty for securities, which is the first absent key, before assetClasses is
    // checked.
    return PortfolioStrategy(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        riskLevel = riskLevel ?: throw Util.missingProperty("riskLevel", "riskLevel", reader),
        securities = securities ?:
            throw Util.missingProperty("securities", "securities", reader),
        assetClasses = assetClasses ?:
            throw Util.missingProperty("assetClasses", "assetClasses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioStrategy?) {
    // Writing a null strategy throws unless this adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever order they had when read.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("riskLevel")
    riskLevelAdapter.toJson(writer, value_.riskLevel)
    writer.name("securities")
    listOfPortfolioStrategySecurityAdapter.toJson(writer, value_.securities)
    writer.name("assetClasses")
    listOfPortfolioStrategyAssetClassAdapter.toJson(writer, value_.assetClasses)
    writer.endObject()
  }
}
