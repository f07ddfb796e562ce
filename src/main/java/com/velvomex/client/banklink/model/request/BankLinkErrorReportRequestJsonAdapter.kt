/*
 * Reads and writes BankLinkErrorReportRequest as a JSON object with the keys linkSessionId,
 * plaidInstitutionId and error. The two identifier fields share a nullable String adapter, while
 * error goes to the BankLinkError adapter, which enforces its own required strings. Only error is
 * required: an identifier comes back null whether its key is absent or explicitly null.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankLinkErrorReportRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankLinkErrorReportRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("linkSessionId", "plaidInstitutionId", "error")

  /**
   * This adapter accepts JSON null and returns it, so no unexpectedNull check follows its reads.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "linkSessionId")

  private val bankLinkErrorAdapter: JsonAdapter<BankLinkError> =
      moshi.adapter(BankLinkError::class.java, emptySet(), "error")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BankLinkErrorReportRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): BankLinkErrorReportRequest {
    var linkSessionId: String? = null
    var plaidInstitutionId: String? = null
    var error: BankLinkError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0, 1 and 2 follow the order in Options.of; -1 covers every other key.
      when (reader.selectName(options)) {
        0 -> {
          linkSessionId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          plaidInstitutionId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          error = bankLinkErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
              "error", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input containing only {"error":{...}}, both identifiers stay at their initial null and
    // only error is checked.
    return BankLinkErrorReportRequest(
        linkSessionId = linkSessionId,
        plaidInstitutionId = plaidInstitutionId,
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BankLinkErrorReportRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkSessionId")
    // A null identifier is passed on to the writer; whether the key then appears with null or is
    // dropped depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.linkSessionId)
    writer.name("plaidInstitutionId")
    nullableStringAdapter.toJson(writer, value.plaidInstitutionId)
    writer.name("error")
    bankLinkErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
