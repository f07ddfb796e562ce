/*
 * Reads and writes FootNotes as a flat JSON object with five snake_case keys, all of them
 * required. One String adapter serves the four text fields and a separate URL adapter serves the
 * link, both taken from the supplied Moshi instance. Parsing gathers the values in any key order,
 * ignores unknown keys and checks for completeness only after the object ends. Writing emits the
 * keys in the same order as the options list.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

/**
 * ```
 * kotlin: public constructor(moshi: com.squareup.moshi.Moshi): Unit
 * ```
 */
class FootNotesJsonAdapter(moshi: Moshi) : JsonAdapter<FootNotes>() {
  /**
   * The position of each key is the index that selectName returns in fromJson, so reordering this
   * list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("debit_account_access",
      "stock_back", "metal_cards", "customer_service", "terms_and_condition_link")

  /**
   * A single String adapter is shared by all four text fields, and the "debitAccountAccess"
   * argument is only the property name passed with the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "debitAccountAccess")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "termsAndConditionLink")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FootNotes").append(')') }

  override fun fromJson(reader: JsonReader): FootNotes {
    var debitAccountAccess: String? = null
    var stockBack: String? = null
    var metalCards: String? = null
    var customerService: String? = null
    var termsAndConditionLink: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails at once with unexpectedNull, which reports
        // both the Kotlin name and the JSON name.
        0 -> debitAccountAccess = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("debitAccountAccess", "debit_account_access", reader)
        1 -> stockBack = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockBack",
            "stock_back", reader)
        2 -> metalCards = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metalCards",
            "metal_cards", reader)
        3 -> customerService = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerService", "customer_service", reader)
        // If the URL adapter cannot produce a URL, its failure propagates out of fromJson.
        4 -> termsAndConditionLink = urlAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("termsAndConditionLink", "terms_and_condition_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: check here catches a key that never appeared, and the first missing field in
    // constructor order is the one reported.
    return FootNotes(
        debitAccountAccess = debitAccountAccess ?: throw
            Util.missingProperty("debitAccountAccess", "debit_account_access", reader),
        stockBack = stockBack ?: throw Util.missingProperty("stockBack", "stock_back", reader),
        metalCards = metalCards ?: throw Util.missingProperty("metalCards", "metal_cards", reader),
        customerService = customerService ?: throw
            Util.missingProperty("customerService", "customer_service", reader),
        termsAndConditionLink = termsAndConditionLink ?: throw
            Util.missingProperty("termsAndConditionLink", "terms_and_condition_link", reader))
  }

  override fun toJson(writer: JsonWriter, value_: FootNotes?) {
    // A null FootNotes is rejected, and the message directs callers to nullSafe() for writing
    // nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("debit_account_access")
    stringAdapter.toJson(writer, value_.debitAccountAccess)
    writer.name("stock_back")
    stringAdapter.toJson(writer, value_.stockBack)
    writer.name("metal_cards")
    stringAdapter.toJson(writer, value_.metalCards)
    writer.name("customer_service")
    stringAdapter.toJson(writer, value_.customerService)
    writer.name("terms_and_condition_link")
    urlAdapter.toJson(writer, value_.termsAndConditionLink)
    writer.endObject()
  }
}
