/*
 * Converts UpdateTransaction to and from a JSON object whose only kept field, "category", is read
 * and written through Moshi's TransactionCategory adapter. Unknown fields are skipped on input.
 * The category must be present and non-null, and the result is built only after the whole object
 * is consumed.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateTransaction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category")

  private val categoryAdapter: JsonAdapter<TransactionCategory> =
      moshi.adapter(TransactionCategory::class.java, emptySet(), "category")

  override fun fromJson(reader: JsonReader): UpdateTransaction {
    var category: TransactionCategory? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          category = categoryAdapter.fromJson(reader)
          // An explicit JSON null fails here with unexpectedNull, while a key that never appears
          // fails later with missingProperty, so the two errors stay distinct.
          if (category == null) {
            throw Util.unexpectedNull("category", "category", reader)
          }
        }
      }
    }
    reader.endObject()
    return UpdateTransaction(
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateTransaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.endObject()
  }

  /**
   * 21 characters of prefix plus 17 for UpdateTransaction plus 1 gives the exact capacity of 39.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateTransaction").append(')') }
}
