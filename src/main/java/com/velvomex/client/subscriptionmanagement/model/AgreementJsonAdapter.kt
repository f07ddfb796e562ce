/*
 * Maps Agreement to and from a JSON object with five required keys, two of them snake_case. Three
 * adapters from Moshi are reused across fields: one for both AgreementDetail fields, one for the
 * ClientAgreement list and one for both statement strings. fromJson records each value as its key
 * appears and rejects explicit nulls at once. After endObject it rejects any key that never
 * appeared, and toJson writes all five keys in a fixed order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AgreementJsonAdapter(moshi: Moshi) : JsonAdapter<Agreement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account", "fee", "agreements",
      "agreement_statement", "stash_terms_statement")

  /**
   * The third argument only labels lookup errors, so this adapter also serves fee even though it
   * is requested under the name account.
   */
  private val agreementDetailAdapter: JsonAdapter<AgreementDetail> =
      moshi.adapter<AgreementDetail>(AgreementDetail::class.java, emptySet(), "account")

  /**
   * Types.newParameterizedType builds the List<ClientAgreement> type so Moshi can choose a
   * collection adapter that reads each element with the ClientAgreement adapter.
   */
  private val listOfClientAgreementAdapter: JsonAdapter<List<ClientAgreement>> =
      moshi.adapter<List<ClientAgreement>>(Types.newParameterizedType(List::class.java,
      ClientAgreement::class.java), emptySet(), "agreements")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "agreementStatement")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Agreement").append(')') }

  public override fun fromJson(reader: JsonReader): Agreement {
    var account: AgreementDetail? = null
    var fee: AgreementDetail? = null
    var agreements: List<ClientAgreement>? = null
    var agreementStatement: String? = null
    var stashTermsStatement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to Options.of, from 0 for account through 4 for
      // stash_terms_statement; a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 ->
            account = agreementDetailAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("account", "account", reader)
        1 ->
            fee = agreementDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee",
                "fee", reader)
        2 ->
            agreements = listOfClientAgreementAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("agreements", "agreements", reader)
        3 ->
            agreementStatement = stringAdapter.fromJson(reader) ?: throw
                // unexpectedNull takes the Kotlin property name first and the JSON key second, so
                // errors for the statement fields mention both spellings.
                Util.unexpectedNull("agreementStatement", "agreement_statement", reader)
        4 ->
            stashTermsStatement = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("stashTermsStatement", "stash_terms_statement", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Agreement(
        account = account ?: throw Util.missingProperty("account", "account", reader),
        fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader),
        agreementStatement = agreementStatement ?: throw
            Util.missingProperty("agreementStatement", "agreement_statement", reader),
        stashTermsStatement = stashTermsStatement ?: throw
            Util.missingProperty("stashTermsStatement", "stash_terms_statement", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Agreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    agreementDetailAdapter.toJson(writer, value_.account)
    writer.name("fee")
    agreementDetailAdapter.toJson(writer, value_.fee)
    writer.name("agreements")
    listOfClientAgreementAdapter.toJson(writer, value_.agreements)
    writer.name("agreement_statement")
    stringAdapter.toJson(writer, value_.agreementStatement)
    writer.name("stash_terms_statement")
    stringAdapter.toJson(writer, value_.stashTermsStatement)
    writer.endObject()
  }
}
