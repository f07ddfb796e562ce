/*
 * Parses and writes BankLinkStatusResponseLink, where the status key is required and the reason
 * key is optional. Each key goes to an enum adapter from Moshi, one for BankLinkResponseStatus and
 * one for BankLinkResponseReason, so string mapping and any fallback to UNKNOWN happen inside
 * those adapters. fromJson collects both values in one pass and builds the result after the
 * closing brace. toJson writes status and then reason.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankLinkStatusResponseLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankLinkStatusResponseLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "reason")

  private val statusAdapter: JsonAdapter<BankLinkResponseStatus> =
      moshi.adapter<BankLinkResponseStatus>(BankLinkResponseStatus::class.java, emptySet(), "status")

  private val reasonAdapter: JsonAdapter<BankLinkResponseReason?> =
      moshi.adapter<BankLinkResponseReason?>(BankLinkResponseReason::class.java, emptySet(),
          "reason")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BankLinkStatusResponseLink").append(')')
  }

  override fun fromJson(reader: JsonReader): BankLinkStatusResponseLink {
    var status: BankLinkResponseStatus? = null
    var reason: BankLinkResponseReason? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        // Reason may be null or absent. For example, {"status":"connected"} yields status
        // CONNECTED and reason null.
        1 -> reason = reasonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankLinkStatusResponseLink(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        reason = reason
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankLinkStatusResponseLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("reason")
    // A null reason is still passed to the adapter, so whether the reason key appears depends on
    // how the writer handles nulls.
    reasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
