/*
 * Converts PortfolioStrategyAssetClass to and from a JSON object with the keys title, description,
 * image, allocationPercent and securities. At construction it asks the Moshi instance for one
 * delegate adapter per field type, and fromJson and toJson pass each key's value to the matching
 * delegate. fromJson reads keys in any order into nullable locals and builds the object only after
 * the whole JSON object has been read. Because of that, a missing key is reported after endObject
 * rather than while scanning. toJson writes the five keys in a fixed order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

class PortfolioStrategyAssetClassJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioStrategyAssetClass>() {
  /**
   * The key order here sets the index selectName returns, so title is 0 and securities is 4; the
   * when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "image",
      "allocationPercent", "securities")

  /**
   * One instance serves both title and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "image")

  /**
   * Requested with the primitive float type to match the non-null Float field.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "allocationPercent")

  private val listOfAssetClassSecurityAdapter: JsonAdapter<List<AssetClassSecurity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AssetClassSecurity::class.java),
      emptySet(), "securities")

  /**
   * The capacity of 49 is the exact output length: 21 for the prefix, 27 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PortfolioStrategyAssetClass").append(')')
  }

  override fun fromJson(reader: JsonReader): PortfolioStrategyAssetClass {
    var title: String? = null
    var description: String? = null
    var image: URL? = null
    var allocationPercent: Float? = null
    var securities: List<AssetClassSecurity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, and an explicit JSON null for
      // any known key throws at once instead of being stored.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> image = uRLAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)
        3 -> allocationPercent = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allocationPercent", "allocationPercent", reader)
        4 -> securities = listOfAssetClassSecurityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("securities", "securities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name was skipped first because selectName leaves it unread; this call
          // then drops its value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key surfaces here: for example, input without image throws missingProperty for
    // image even when every other key was present.
    return PortfolioStrategyAssetClass(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        allocationPercent = allocationPercent ?:
            throw Util.missingProperty("allocationPercent", "allocationPercent", reader),
        securities = securities ?: throw Util.missingProperty("securities", "securities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioStrategyAssetClass?) {
    // Null is rejected rather than written as JSON null; a caller that needs JSON null must wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    uRLAdapter.toJson(writer, value_.image)
    writer.name("allocationPercent")
    floatAdapter.toJson(writer, value_.allocationPercent)
    writer.name("securities")
    listOfAssetClassSecurityAdapter.toJson(writer, value_.securities)
    writer.endObject()
  }
}
