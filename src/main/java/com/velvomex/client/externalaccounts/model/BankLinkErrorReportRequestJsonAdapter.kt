/*
 * Converts BankLinkErrorReportRequest to and from a JSON object with the keys linkSessionId,
 * plaidInstitutionId and error. The constructor gets two adapters from the given Moshi: one String
 * adapter shared by both identifier keys, and one BankLinkError adapter. fromJson reads the object
 * in a single pass, keeps the last value for any repeated key, and builds the request only after
 * the closing brace. toJson rejects null input and writes all three keys in a fixed order.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankLinkErrorReportRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankLinkErrorReportRequest>() {
  /**
   * selectName returns the position of a name in this list, and fromJson matches on that position,
   * so reordering these names would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linkSessionId",
      "plaidInstitutionId", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "linkSessionId")

  private val errorAdapter: JsonAdapter<BankLinkError> =
      moshi.adapter<BankLinkError>(BankLinkError::class.java, emptySet(), "error")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BankLinkErrorReportRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): BankLinkErrorReportRequest {
    var linkSessionId: String? = null
    var plaidInstitutionId: String? = null
    var error: BankLinkError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both identifiers accept JSON null, and each stays null when its key is absent.
        0 -> linkSessionId = stringAdapter.fromJson(reader)
        1 -> plaidInstitutionId = stringAdapter.fromJson(reader)
        // An explicit null for error fails here at once, while a missing error key fails below
        // with a missing-property error.
        2 -> error = errorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankLinkErrorReportRequest(
        linkSessionId = linkSessionId,
        plaidInstitutionId = plaidInstitutionId,
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankLinkErrorReportRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkSessionId")
    stringAdapter.toJson(writer, value_.linkSessionId)
    writer.name("plaidInstitutionId")
    stringAdapter.toJson(writer, value_.plaidInstitutionId)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
