/*
 * Reads and writes TransferAuthorization as a JSON object through one Moshi delegate adapter per
 * field. fromJson matches each key against a prebuilt options table, fills nullable locals and
 * skips unknown keys. Once the object ends it requires all three fields. toJson writes the three
 * fields in a fixed order.
 */
package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.rosie.model.AccountType
import java.util.UUID

class TransferAuthorizationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferAuthorization>() {
  /**
   * The order of names here defines the selectName results 0, 1 and 2 handled in fromJson, so
   * reordering the names means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorized",
      "destinationType", "destinationAccountId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "authorized")

  private val accountTypeAdapter: JsonAdapter<AccountType> =
      moshi.adapter(AccountType::class.java, emptySet(), "destinationType")

  private val uuidAdapter: JsonAdapter<UUID> =
      moshi.adapter(UUID::class.java, emptySet(), "destinationAccountId")

  /**
   * A JSON null for any known field throws at once, while a field absent from the object throws
   * only after endObject; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): TransferAuthorization? {
    var authorized: Boolean? = null
    var destinationType: AccountType? = null
    var destinationAccountId: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorized", "authorized", reader)
        1 -> destinationType = accountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationType", "destinationType", reader)
        2 -> destinationAccountId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationAccountId", "destinationAccountId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue consumes its
          // whole value, including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferAuthorization(
        authorized = authorized ?: throw Util.missingProperty("authorized", "authorized", reader),
        destinationType = destinationType ?: throw Util.missingProperty("destinationType", "destinationType", reader),
        destinationAccountId = destinationAccountId ?: throw Util.missingProperty("destinationAccountId", "destinationAccountId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransferAuthorization?) {
    // Null is rejected rather than written as JSON null, so callers who want nullable output must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorized")
    booleanAdapter.toJson(writer, value_.authorized)
    writer.name("destinationType")
    accountTypeAdapter.toJson(writer, value_.destinationType)
    writer.name("destinationAccountId")
    uuidAdapter.toJson(writer, value_.destinationAccountId)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity is only a size hint for the builder's buffer.
    return buildString(43) {
      append("GeneratedJsonAdapter(")
      append("TransferAuthorization")
      append(')')
    }
  }
}
