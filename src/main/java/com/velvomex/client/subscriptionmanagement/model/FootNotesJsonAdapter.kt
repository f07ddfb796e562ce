/*
 * Converts FootNotes objects to and from a JSON object with six snake_case keys. It gets String,
 * URL and nullable Paragraph adapters from the Moshi instance passed to the constructor and hands
 * each value to one of them. fromJson matches each name against a fixed options table and holds
 * each value in a local nullable. It then builds FootNotes and throws when any of the five
 * required values is absent or JSON null; only stock_back_dynamic may be missing or null. toJson
 * writes all six keys in that same fixed order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class FootNotesJsonAdapter(moshi: Moshi) : JsonAdapter<FootNotes>() {
  /**
   * The position of each name here is the index selectName returns and the when branches in
   * fromJson match on, so inserting or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("debit_account_access", "stock_back", "metal_cards",
      "customer_service", "terms_and_condition_link", "stock_back_dynamic")

  /**
   * One String adapter is shared by the four text fields: debit_account_access, stock_back,
   * metal_cards and customer_service.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "debitAccountAccess")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "termsAndConditionLink")

  private val nullableParagraphAdapter: JsonAdapter<Paragraph?> =
      moshi.adapter(Paragraph::class.java, emptySet(), "stockBackDynamic")

  /**
   * The label "GeneratedJsonAdapter(FootNotes)" is 31 characters, which equals the builder's
   * initial capacity.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FootNotes").append(')')
  }

  public override fun fromJson(reader: JsonReader): FootNotes {
    var debitAccountAccess: String? = null
    var stockBack: String? = null
    var metalCards: String? = null
    var customerService: String? = null
    var termsAndConditionLink: URL? = null
    var stockBackDynamic: Paragraph? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> debitAccountAccess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debitAccountAccess",
            "debit_account_access", reader)
        1 -> stockBack = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockBack",
            "stock_back", reader)
        2 -> metalCards = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metalCards",
            "metal_cards", reader)
        3 -> customerService = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerService",
            "customer_service", reader)
        4 -> termsAndConditionLink = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAndConditionLink",
            "terms_and_condition_link", reader)
        // Unlike the other keys, a JSON null here is kept as null rather than thrown on.
        5 -> stockBackDynamic = nullableParagraphAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input overwrites its earlier value. After the loop, each required
    // local must be non-null, or missingProperty reports both its Kotlin and JSON names.
    return FootNotes(
        debitAccountAccess = debitAccountAccess ?: throw Util.missingProperty("debitAccountAccess",
            "debit_account_access", reader),
        stockBack = stockBack ?: throw Util.missingProperty("stockBack", "stock_back", reader),
        metalCards = metalCards ?: throw Util.missingProperty("metalCards", "metal_cards", reader),
        customerService = customerService ?: throw Util.missingProperty("customerService",
            "customer_service", reader),
        termsAndConditionLink = termsAndConditionLink ?: throw Util.missingProperty("termsAndConditionLink",
            "terms_and_condition_link", reader),
        stockBackDynamic = stockBackDynamic,
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; callers that need null output wrap this
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FootNotes?) {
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
    uRLAdapter.toJson(writer, value_.termsAndConditionLink)
    writer.name("stock_back_dynamic")
    nullableParagraphAdapter.toJson(writer, value_.stockBackDynamic)
    writer.endObject()
  }
}
