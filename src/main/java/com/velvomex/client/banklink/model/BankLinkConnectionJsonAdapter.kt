/*
 * Converts a BankLinkConnection to and from a JSON object with the keys id, status, statusMessage
 * and accounts, and all four must be present and non-null. Each value goes to a delegate adapter
 * that the Moshi instance supplies once, at construction, so nested types such as ConnectionId and
 * the account list are handled by those adapters. fromJson gathers values into local nullable
 * slots and builds the object only after the whole JSON object has been consumed.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BankLinkConnectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankLinkConnection>() {
  /**
   * Each name's position here is the index selectName returns, so this order must match the
   * branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "statusMessage", "accounts")

  private val connectionIdAdapter: JsonAdapter<ConnectionId> =
      moshi.adapter(ConnectionId::class.java, emptySet(), "id")

  private val connectionLinkStatusAdapter: JsonAdapter<ConnectionLinkStatus> =
      moshi.adapter(ConnectionLinkStatus::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "statusMessage")

  private val listOfBankLinkAccountAdapter: JsonAdapter<List<BankLinkAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BankLinkAccount::class.java),
      emptySet(), "accounts")

  override fun toString(): String = "GeneratedJsonAdapter(${"BankLinkConnection"})"

  override fun fromJson(reader: JsonReader): BankLinkConnection {
    var id: ConnectionId? = null
    var status: ConnectionLinkStatus? = null
    var statusMessage: String? = null
    var accounts: List<BankLinkAccount>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, it is read twice and the later value wins. A JSON null for any key
      // throws right away, before the missing-key checks below.
      when (reader.selectName(options)) {
        0 -> id = connectionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> status = connectionLinkStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> statusMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusMessage",
            "statusMessage", reader)
        3 -> accounts = listOfBankLinkAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts",
            "accounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName did not consume the unmatched name, so skipName drops it first. skipValue
          // then discards the value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after endObject. For example, an object without statusMessage
    // is read to the end and then fails with a missing-property error that names statusMessage.
    return BankLinkConnection(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage", "statusMessage",
            reader),
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  /**
   * The JSON type is non-null, so a null value is refused instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: BankLinkConnection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written, in the same fixed order.
    writer.beginObject()
    writer.name("id")
    connectionIdAdapter.toJson(writer, value_.id)
    writer.name("status")
    connectionLinkStatusAdapter.toJson(writer, value_.status)
    writer.name("statusMessage")
    stringAdapter.toJson(writer, value_.statusMessage)
    writer.name("accounts")
    listOfBankLinkAccountAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
