/*
 * Reads and writes the response wrapper, whose single key, manageExternalBankAccount, holds a
 * nested object that is passed to the adapter Moshi supplies for that type. Unknown keys are
 * skipped. The one field is required and has no default, so there is no mask and no reflective
 * constructor.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManageExternalBankAccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageExternalBankAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("manageExternalBankAccount")

  private val manageExternalBankAccountAdapter: JsonAdapter<ManageExternalBankAccount> =
      moshi.adapter(ManageExternalBankAccount::class.java, emptySet(),
      "manageExternalBankAccount")

  /**
   * 55 is the exact length: 21 prefix characters, 33 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ManageExternalBankAccountResponse").append(')') }

  override fun fromJson(reader: JsonReader): ManageExternalBankAccountResponse {
    var manageExternalBankAccount: ManageExternalBankAccount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here, and a key that never appears triggers missingProperty after
        // endObject, so a partial object never yields a response.
        0 -> manageExternalBankAccount =
            manageExternalBankAccountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("manageExternalBankAccount", "manageExternalBankAccount", reader)
      }
    }
    reader.endObject()
    return ManageExternalBankAccountResponse(
        manageExternalBankAccount = manageExternalBankAccount ?: throw Util.missingProperty("manageExternalBankAccount", "manageExternalBankAccount", reader)
    )
  }

  /**
   * Callers that may pass null must wrap this adapter with nullSafe; the nested value goes through
   * the same adapter used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: ManageExternalBankAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("manageExternalBankAccount")
    manageExternalBankAccountAdapter.toJson(writer, value_.manageExternalBankAccount)
    writer.endObject()
  }
}
