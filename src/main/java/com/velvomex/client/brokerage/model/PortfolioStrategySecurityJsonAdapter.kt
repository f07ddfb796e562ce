/*
 * Converts PortfolioStrategySecurity to and from a JSON object, one field at a time. The
 * constructor asks Moshi for one sub-adapter per property type. fromJson collects each field into
 * a nullable local as it reads, and only builds the object once the closing brace has been
 * consumed. It throws when a required field is present but null, or missing entirely. toJson
 * writes all eight keys in a fixed order, whatever order they arrived in.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class PortfolioStrategySecurityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortfolioStrategySecurity>() {
  /**
   * Positions 0 to 7 in this list are the indexes that selectName returns, and they must match the
   * branch numbers in fromJson. Reordering the names without renumbering the branches would route
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "underlyingSecurity", "featuredAssetClassName", "image", "description", "disclosure",
      "allocationPercent")

  private val cardUuidAdapter: JsonAdapter<CardUuid> = moshi.adapter(CardUuid::class.java,
      emptySet(), "id")

  /**
   * One String adapter is shared by name, featuredAssetClassName, description and disclosure. The
   * last argument only names the property for Moshi's lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This is the same String type as stringAdapter, but typed as nullable, so a JSON null for
   * underlyingSecurity is stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "underlyingSecurity")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "image")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "allocationPercent")

  override fun fromJson(reader: JsonReader): PortfolioStrategySecurity {
    var id: CardUuid? = null
    var name: String? = null
    // This field is never checked afterwards, so an absent key and an explicit null both end up as
    // null.
    var underlyingSecurity: String? = null
    var featuredAssetClassName: String? = null
    var image: URL? = null
    var description: String? = null
    var disclosure: String? = null
    var allocationPercent: Float? = null
    reader.beginObject()
    // If a key appears more than once, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with unexpectedNull, while a key that never appears is
        // reported only after the loop, as missingProperty.
        0 -> id = cardUuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> underlyingSecurity = nullableStringAdapter.fromJson(reader)
        3 -> featuredAssetClassName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("featuredAssetClassName", "featuredAssetClassName", reader)
        4 -> image = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        6 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
            "disclosure", reader)
        7 -> allocationPercent = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allocationPercent", "allocationPercent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before construction leaves the reader positioned after this object for
    // whatever reads next.
    reader.endObject()
    // Building the object only after the whole object has been read lets the JSON keys arrive in
    // any order.
    return PortfolioStrategySecurity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        underlyingSecurity = underlyingSecurity,
        featuredAssetClassName = featuredAssetClassName ?:
            throw Util.missingProperty("featuredAssetClassName", "featuredAssetClassName", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        allocationPercent = allocationPercent ?:
            throw Util.missingProperty("allocationPercent", "allocationPercent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioStrategySecurity?) {
    // A null value is rejected here, so nullable fields of this type need this adapter wrapped
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    cardUuidAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("underlyingSecurity")
    // underlyingSecurity goes through the nullable adapter, so a null value is handed to the
    // writer. Whether the key then appears depends on the writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value_.underlyingSecurity)
    writer.name("featuredAssetClassName")
    stringAdapter.toJson(writer, value_.featuredAssetClassName)
    writer.name("image")
    uRLAdapter.toJson(writer, value_.image)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("disclosure")
    stringAdapter.toJson(writer, value_.disclosure)
    writer.name("allocationPercent")
    floatAdapter.toJson(writer, value_.allocationPercent)
    writer.endObject()
  }

  /**
   * The capacity 47 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 25
   * for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("PortfolioStrategySecurity").append(')')
  }
}
