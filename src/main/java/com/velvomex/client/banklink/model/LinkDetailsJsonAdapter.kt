/*
 * Converts LinkDetails to and from a JSON object with username, password, institutionId and action
 * keys. Each value goes to an adapter taken from Moshi at construction. fromJson gathers the
 * fields in any order into nullable locals and builds the object only after the JSON object is
 * closed, so a null or absent key throws instead of producing partial data. toJson writes the four
 * keys in a fixed order.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

@Suppress("unused_variable")
public class LinkDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkDetails>() {
  /**
   * selectName returns the index in this list, from 0 for username to 3 for action, or -1 for any
   * other key; the JSON key username maps to the property userName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "institutionId", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "userName")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, setOf(),
      "institutionId")

  private val bankLinkActionAdapter: JsonAdapter<BankLinkAction> =
      moshi.adapter(BankLinkAction::class.java, setOf(), "action")

  /**
   * Capacity 33 is 21 for the prefix, plus 11 for LinkDetails, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LinkDetails").append(')') }

  public override fun fromJson(reader: JsonReader): LinkDetails {
    var userName: String? = null
    var password: String? = null
    var institutionId: UUID? = null
    var action: BankLinkAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> institutionId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("institutionId",
            "institutionId", reader)
        3 -> action = bankLinkActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value where the next name is expected.
          reader.skipValue()
        }
      }
    }
    // Missing keys are checked only here, after the whole object has been read.
    reader.endObject()
    return LinkDetails(
        userName = userName ?: throw Util.missingProperty("userName", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        institutionId = institutionId ?: throw Util.missingProperty("institutionId", "institutionId",
            reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LinkDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.userName)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("institutionId")
    uuidAdapter.toJson(writer, value.institutionId)
    writer.name("action")
    bankLinkActionAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
