/*
 * Converts BrowseSectorTile to and from a JSON object with the keys id, title, imageUrl and
 * investmentType, each handled by the Moshi adapter resolved for its field type in the
 * constructor. fromJson collects the four values in nullable locals while reading keys in any
 * order. It then checks them in declaration order, so when several keys are absent the error names
 * id first, then title, and so on. toJson writes the four keys in that same order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class BrowseSectorTileJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseSectorTile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "imageUrl",
      "investmentType")

  private val categoryIdAdapter: JsonAdapter<CategoryId> = moshi.adapter(CategoryId::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Moshi resolves the URL adapter from what is registered on this instance; if none resolves, the
   * constructor fails rather than fromJson.
   */
  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "imageUrl")

  private val investmentTypeAdapter: JsonAdapter<InvestmentType> =
      moshi.adapter(InvestmentType::class.java, emptySet(), "investmentType")

  /**
   * Capacity 38 = 21 for the prefix + 16 for BrowseSectorTile + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BrowseSectorTile").append(')') }

  public override fun fromJson(reader: JsonReader): BrowseSectorTile {
    var id: CategoryId? = null
    var title: String? = null
    var imageUrl: URL? = null
    var investmentType: InvestmentType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = categoryIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> imageUrl = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        3 -> investmentType = investmentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investmentType",
            "investmentType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrowseSectorTile(
        id = id ?: throw Util.missingProperty("id", "id", reader), 
        title = title ?: throw Util.missingProperty("title", "title", reader), 
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader), 
        investmentType = investmentType ?: throw Util.missingProperty("investmentType",
            "investmentType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BrowseSectorTile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    categoryIdAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    uRLAdapter.toJson(writer, value_.imageUrl)
    writer.name("investmentType")
    investmentTypeAdapter.toJson(writer, value_.investmentType)
    writer.endObject()
  }
}
