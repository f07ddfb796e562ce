/*
 * Reads and writes Security objects field by field. fromJson walks the object once, routing each
 * known key to its typed adapter and skipping others, and builds a Security only if all six fields
 * were seen. toJson emits the fields in declaration order. Nested types use adapters from the
 * supplied Moshi, so the builder's registrations decide their wire format.
 */
package com.velvomex.client.assets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class SecurityJsonAdapter(moshi: Moshi) : JsonAdapter<Security>() {
  /**
   * Indexes 0 to 5 follow this order and must stay aligned with the when branches in fromJson;
   * securityId is the JSON key for the property id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("securityId", "name",
      "description", "investmentType", "imageUrl", "oneYearChangeRate")

  private val idAdapter: JsonAdapter<SecurityId> = moshi.adapter(SecurityId::class.java, emptySet(),
      "id")

  /**
   * One String adapter serves both name and description; the last argument names the field in
   * lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val investmentTypeAdapter: JsonAdapter<InvestmentType> =
      moshi.adapter(InvestmentType::class.java, emptySet(), "investmentType")

  private val imageUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "imageUrl")

  /**
   * The primitive float adapter reads the number as a double and narrows it to Float, so 0.1 is
   * stored as the nearest float.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "oneYearChangeRate")

  override fun fromJson(reader: JsonReader): Security {
    var id: SecurityId? = null
    var name: String? = null
    var description: String? = null
    var investmentType: InvestmentType? = null
    var imageUrl: URL? = null
    var oneYearChangeRate: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages pair the Kotlin property with its JSON key, here id with securityId.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "securityId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // When the supplied Moshi has FallbackEnum's factory, as MoshiFactory's does, an unknown
        // string becomes INVESTMENT_TYPE_UNSPECIFIED here rather than throwing.
        3 -> investmentType = investmentTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("investmentType", "investmentType", reader)
        4 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        5 -> oneYearChangeRate = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("oneYearChangeRate", "oneYearChangeRate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in declaration order, so if both name and imageUrl are absent,
    // the error reports name.
    return Security(
        id = id ?: throw Util.missingProperty("id", "securityId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        investmentType = investmentType ?: throw Util.missingProperty("investmentType",
            "investmentType", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        oneYearChangeRate = oneYearChangeRate ?: throw
            Util.missingProperty("oneYearChangeRate", "oneYearChangeRate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Security?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("securityId")
    // Delegated, so the id's output shape is whatever the resolved SecurityId adapter writes.
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("investmentType")
    investmentTypeAdapter.toJson(writer, value_.investmentType)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("oneYearChangeRate")
    floatAdapter.toJson(writer, value_.oneYearChangeRate)
    writer.endObject()
  }

  /**
   * 30 = 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Security").append(')') }
}
