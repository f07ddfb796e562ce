/*
 * Reads and writes UpdateBankRelinkResponseLink as a JSON object with one key, status, whose value
 * goes through a BankLinkResponseStatus adapter obtained from the Moshi instance. fromJson walks
 * the object's names, keeps the last status it sees, and skips unknown names with their values.
 * The result is built only after endObject, so a missing status fails there. toJson writes the
 * same single key back.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateBankRelinkResponseLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateBankRelinkResponseLink>() {
  /**
   * Index 0 in this list is the 0 branch of the when in fromJson, and selectName gives -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<BankLinkResponseStatus> =
      moshi.adapter<BankLinkResponseStatus>(BankLinkResponseStatus::class.java, emptySet(), "status")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateBankRelinkResponseLink").append(')') }

  override fun fromJson(reader: JsonReader): UpdateBankRelinkResponseLink {
    var status: BankLinkResponseStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for status fails here, separately from the absent-key case that
          // is checked after the loop.
          status = statusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status",
              "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBankRelinkResponseLink(
        status = status ?:
            throw Util.missingProperty("status",
            "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateBankRelinkResponseLink?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
