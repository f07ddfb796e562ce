/*
 * Converts TransferFullWithdrawalViewModel to and from a JSON object through Moshi, passing each
 * field to a String, nullable String or Money adapter taken from the Moshi instance at
 * construction. fromJson gathers fields into local nullable variables in any order, skips unknown
 * names, then builds the model. It throws when a required field is null or absent. toJson writes
 * the six fields in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferFullWithdrawalViewModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransferFullWithdrawalViewModel>() {
  /**
   * Position in this list is the index selectName returns: 0 for header through 5 for amount, and
   * -1 for any other name, so the when branches in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "acceptCtaTitle",
      "declineCtaTitle", "disclosure", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * Separate adapter so a JSON null for declineCtaTitle is accepted instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "declineCtaTitle")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  override fun fromJson(reader: JsonReader): TransferFullWithdrawalViewModel {
    var header: String? = null
    var body: String? = null
    var acceptCtaTitle: String? = null
    var declineCtaTitle: String? = null
    var disclosure: String? = null
    var amount: Money? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, while an absent field
        // fails only after the loop.
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> acceptCtaTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("acceptCtaTitle", "acceptCtaTitle", reader)
        // No null check, so declineCtaTitle stays null when its value is null or its key is
        // absent.
        3 -> declineCtaTitle = nullableStringAdapter.fromJson(reader)
        4 -> disclosure = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disclosure", "disclosure", reader)
        5 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, nested objects or arrays included, so the next pass of the
          // loop starts on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null here never appeared in the input; for example, {"header":"h"}
    // throws for body, the first missing field in argument order.
    return TransferFullWithdrawalViewModel(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        acceptCtaTitle = acceptCtaTitle ?: throw Util.missingProperty("acceptCtaTitle",
            "acceptCtaTitle", reader),
        declineCtaTitle = declineCtaTitle,
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransferFullWithdrawalViewModel?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("acceptCtaTitle")
    stringAdapter.toJson(writer, value_.acceptCtaTitle)
    writer.name("declineCtaTitle")
    // Only this field goes through the nullable adapter, since it is the only one whose value may
    // be null.
    nullableStringAdapter.toJson(writer, value_.declineCtaTitle)
    writer.name("disclosure")
    stringAdapter.toJson(writer, value_.disclosure)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("TransferFullWithdrawalViewModel").append(')')
  }
}
