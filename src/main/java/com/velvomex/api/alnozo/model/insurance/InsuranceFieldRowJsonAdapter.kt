/*
 * Converts InsuranceFieldRow to and from a JSON object that holds one "fields" array. The array
 * goes through a List<InsuranceField> adapter that Moshi builds from a parameterized type, so each
 * element is handled by whatever adapter Moshi holds for InsuranceField. Unknown names are
 * skipped, and a null or missing array fails.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class InsuranceFieldRowJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceFieldRow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fields")

  /**
   * Types.newParameterizedType keeps the element type available at runtime, which a plain
   * List::class.java would lose.
   */
  private val listOfInsuranceFieldAdapter: JsonAdapter<List<InsuranceField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InsuranceField::class.java), emptySet(), "fields")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InsuranceFieldRow").append(')')
  }

  public override fun fromJson(reader: JsonReader): InsuranceFieldRow {
    reader.beginObject()
    var fields: List<InsuranceField>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> fields = listOfInsuranceFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields",
            reader)
      }
    }
    reader.endObject()
    // An empty array passes this check and gives a row with no fields.
    return InsuranceFieldRow(
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InsuranceFieldRow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fields")
    listOfInsuranceFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
