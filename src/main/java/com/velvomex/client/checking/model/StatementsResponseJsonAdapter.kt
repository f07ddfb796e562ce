/*
 * Reads and writes StatementsResponse as an object with a single "statements" array. The list goes
 * to a Moshi adapter for List<Statement>, which reaches each element through the Statement adapter
 * that the Moshi instance resolves.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatementsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StatementsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statements")

  /**
   * Types.newParameterizedType builds the List<Statement> type at runtime, because a generic type
   * argument cannot be passed as a plain Class.
   */
  private val statementsAdapter: JsonAdapter<List<Statement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Statement::class.java), emptySet(),
      "statements")

  override fun toString(): String = "GeneratedJsonAdapter(${"StatementsResponse"})"

  override fun fromJson(reader: JsonReader): StatementsResponse {
    var statements: List<Statement>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array gives an empty list and passes. Only a JSON null or a missing member
          // throws.
          statements = statementsAdapter.fromJson(reader)
          if (statements == null) {
            throw Util.unexpectedNull("statements", "statements", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatementsResponse(
        statements = statements ?: throw Util.missingProperty("statements", "statements", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StatementsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statements")
    statementsAdapter.toJson(writer, value_.statements)
    writer.endObject()
  }
}
