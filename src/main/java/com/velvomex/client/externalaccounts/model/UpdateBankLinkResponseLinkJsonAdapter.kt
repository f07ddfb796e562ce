/*
 * Converts UpdateBankLinkResponseLink to and from a JSON object with the members "linkId" and
 * "status". Each member goes to its own Moshi adapter, one for LinkId and one for
 * BankLinkResponseStatus, both fetched once when the adapter is built. fromJson accepts the two
 * members in any order, skips others and rejects a JSON null for either. It checks for absence
 * only after the object closes. toJson writes linkId, then status.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBankLinkResponseLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateBankLinkResponseLink>() {
  /**
   * Index 0 selects linkId and 1 selects status, and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linkId", "status")

  private val linkIdAdapter: JsonAdapter<LinkId> = moshi.adapter(LinkId::class.java, emptySet(),
      "linkId")

  private val statusAdapter: JsonAdapter<BankLinkResponseStatus> =
      moshi.adapter(BankLinkResponseStatus::class.java, emptySet(), "status")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateBankLinkResponseLink").append(')') }

  override fun fromJson(reader: JsonReader): UpdateBankLinkResponseLink {
    var linkId: LinkId? = null
    var status: BankLinkResponseStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          linkId = linkIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkId", "linkId",
              reader)
        }
        1 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next member or the end
          // of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both are absent, the linkId error is thrown first because the arguments are evaluated in
    // order.
    return UpdateBankLinkResponseLink(
        linkId = linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBankLinkResponseLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkId")
    linkIdAdapter.toJson(writer, value_.linkId)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
