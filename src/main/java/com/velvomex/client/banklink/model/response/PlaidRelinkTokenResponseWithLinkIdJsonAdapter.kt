/*
 * Maps PlaidRelinkTokenResponseWithLinkId to a JSON object holding a linkId and a nested
 * plaidRelinkTokenResponse object. It parses neither value itself. Each one goes to the adapter
 * Moshi supplies for its type, so the nested token object is read by the adapter Moshi finds for
 * that @JsonClass type. Both fields are required: a JSON null throws as soon as it is read, and an
 * absent key throws after endObject.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.LinkId

internal class PlaidRelinkTokenResponseWithLinkIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidRelinkTokenResponseWithLinkId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkId", "plaidRelinkTokenResponse")

  /**
   * The trailing name is the field name Moshi reports in its message if no adapter for LinkId can
   * be found.
   */
  private val linkIdAdapter: JsonAdapter<LinkId> = moshi.adapter(LinkId::class.java, emptySet(),
      "linkId")

  private val plaidRelinkTokenResponseAdapter: JsonAdapter<PlaidRelinkTokenResponse> =
      moshi.adapter(PlaidRelinkTokenResponse::class.java, emptySet(), "plaidRelinkTokenResponse")

  /**
   * 56 = 21 + 34 + 1 characters.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PlaidRelinkTokenResponseWithLinkId").append(')') }

  override fun fromJson(reader: JsonReader): PlaidRelinkTokenResponseWithLinkId {
    var linkId: LinkId? = null
    var plaidRelinkTokenResponse: PlaidRelinkTokenResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> linkId = linkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkId", "linkId",
            reader)
        // The nested value must be an object in the shape that adapter expects, and errors it
        // throws for its own missing or null token pass straight out of this call.
        1 ->
            plaidRelinkTokenResponse = plaidRelinkTokenResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("plaidRelinkTokenResponse", "plaidRelinkTokenResponse",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any null left here means the key never appeared.
    return PlaidRelinkTokenResponseWithLinkId(
        linkId = linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
        plaidRelinkTokenResponse = plaidRelinkTokenResponse ?:
            throw Util.missingProperty("plaidRelinkTokenResponse", "plaidRelinkTokenResponse",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaidRelinkTokenResponseWithLinkId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // linkId is always written before the nested object, whatever order the fields were read in.
    writer.beginObject()
    writer.name("linkId")
    linkIdAdapter.toJson(writer, value_.linkId)
    writer.name("plaidRelinkTokenResponse")
    plaidRelinkTokenResponseAdapter.toJson(writer, value_.plaidRelinkTokenResponse)
    writer.endObject()
  }
}
