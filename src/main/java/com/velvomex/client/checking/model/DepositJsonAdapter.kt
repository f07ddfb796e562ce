/*
 * Converts a Deposit to and from a JSON object holding an id and a status, handing each value to
 * the adapter Moshi resolves for DepositId and DepositStatus. Parsing accepts the keys in any
 * order, keeps the last value seen for each and skips unknown keys. It builds the Deposit only
 * once the object closes, and fails if either key is missing or null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepositJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Deposit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

  private val idAdapter: JsonAdapter<DepositId> = moshi.adapter(DepositId::class.java, emptySet(),
      "id")

  /**
   * DepositStatus is a sealed interface; which concrete status gets built depends entirely on the
   * adapter Moshi returns here, since this class only delegates.
   */
  private val statusAdapter: JsonAdapter<DepositStatus> = moshi.adapter(DepositStatus::class.java,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): Deposit {
    var id: DepositId? = null
    var status: DepositStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after the whole object is read, so an unknown or misplaced key never
    // triggers them early.
    return Deposit(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Deposit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("status")
    // Keys are always written as id and then status, whatever order the input used.
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Deposit").append(')')
  }
}
