/*
 * Converts LinkDetails to and from a JSON object with the keys username, password, institutionId
 * and action. Each value goes to a String, UUID or BankLinkAction adapter taken from the Moshi
 * instance passed to the constructor. fromJson fills local variables as keys arrive, in any order,
 * and builds LinkDetails only after the object is closed, so all four keys are required and none
 * may be null. toJson writes the four keys in a fixed order.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class LinkDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkDetails>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the indexes 0
   * to 3 that fromJson handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "institutionId", "action")

  /**
   * This single adapter reads and writes both username and password.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "institutionId")

  private val actionAdapter: JsonAdapter<BankLinkAction> = moshi.adapter(BankLinkAction::class.java,
      emptySet(), "action")

  public override fun fromJson(reader: JsonReader): LinkDetails? {
    var userName: String? = null
    var password: String? = null
    var institutionId: UUID? = null
    var action: BankLinkAction? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once through unexpectedNull, which reports the Kotlin name userName
        // together with the JSON key username. If a key repeats, the later value overwrites the
        // earlier one.
        0 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> institutionId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "institutionId", "institutionId", reader)
        3 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, and missingProperty turns that into an
    // error instead of a partly filled object.
    return LinkDetails(
        userName = userName ?: throw Util.missingProperty("userName", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        institutionId = institutionId ?: throw Util.missingProperty("institutionId", "institutionId",
            reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("institutionId")
    uuidAdapter.toJson(writer, value_.institutionId)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * The capacity 33 is 21 + 11 + 1, the exact length of the label built below.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LinkDetails").append(')')
  }
}
