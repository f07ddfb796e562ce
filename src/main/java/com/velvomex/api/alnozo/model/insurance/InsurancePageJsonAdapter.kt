/*
 * Converts InsurancePage to and from a JSON object with a single "rows" array. This is the top of
 * a nesting in which each row holds a "fields" array of InsuranceField objects. Rows are read and
 * written by a list adapter from Moshi, which uses its InsuranceFieldRow adapter for each element.
 * Only "rows" is required, and any other name is skipped.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class InsurancePageJsonAdapter(moshi: Moshi) : JsonAdapter<InsurancePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows")

  private val listOfInsuranceFieldRowAdapter: JsonAdapter<List<InsuranceFieldRow>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InsuranceFieldRow::class.java), emptySet(), "rows")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InsurancePage").append(')')
  }

  public override fun fromJson(reader: JsonReader): InsurancePage {
    reader.beginObject()
    var rows: List<InsuranceFieldRow>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A nested failure, such as a field that lacks "key" somewhere inside a row, propagates
        // out of this call with the reader's path in its message.
        0 -> rows = listOfInsuranceFieldRowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows",
            reader)
      }
    }
    reader.endObject()
    return InsurancePage(
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InsurancePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    listOfInsuranceFieldRowAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }
}
