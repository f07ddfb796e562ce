/*
 * Maps a TaxDocument to and from a JSON object with three required string fields: year, title and
 * url. fromJson matches each name against a fixed options table and reads every value through one
 * shared String adapter. It rejects an explicit JSON null at once, skips unknown names, and only
 * after the object closes reports any required field that never appeared. toJson writes the same
 * three names in a fixed order.
 */
package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxDocumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxDocument>() {
  /**
   * The index order here (0 year, 1 title, 2 url) must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("year", "title", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "year")
  
  /**
   * 33 is the exact length of the result: 21 for the prefix, 11 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TaxDocument").append(')')
  }

  override fun fromJson(reader: JsonReader): TaxDocument {
    var year: String? = null
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            year = stringAdapter.fromJson(reader)
            if (year == null) {
                throw Util.unexpectedNull("year", "year", reader)
            }
        }

        1 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }

        2 -> {
            url = stringAdapter.fromJson(reader)
            if (url == null) {
                throw Util.unexpectedNull("url", "url", reader)
            }
        }

        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both skips are needed: the name and its value are dropped so the loop resumes at the
            // next name.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the JSON leaves its local null, so these checks can only run after the
    // whole object is read.
    if (year == null) {
        throw Util.missingProperty("year", "year", reader)
    }
    if (title == null) {
        throw Util.missingProperty("title", "title", reader)
    }
    if (url == null) {
        throw Util.missingProperty("url", "url", reader)
    }
    return TaxDocument(
        year = year,
        title = title,
        url = url,
    )
  }

  override fun toJson(writer: JsonWriter, value: TaxDocument?) {
    if (value == null) {
      // This adapter never writes JSON null; a nullable value must go through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
