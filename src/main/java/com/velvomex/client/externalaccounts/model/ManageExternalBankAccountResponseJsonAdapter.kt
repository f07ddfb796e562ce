/*
 * Reads and writes the envelope object whose only required key, manageExternalBankAccount, holds a
 * ManageExternalBankAccount. The nested object goes to the adapter Moshi returns for that class,
 * so that class's mask and default handling applies inside this one. Any other keys in the
 * envelope are skipped.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ManageExternalBankAccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageExternalBankAccountResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("manageExternalBankAccount")

  private val manageExternalBankAccountAdapter: JsonAdapter<ManageExternalBankAccount> =
      moshi.adapter(ManageExternalBankAccount::class.java, emptySet(),
      "manageExternalBankAccount")

  public override fun fromJson(reader: JsonReader): ManageExternalBankAccountResponse? {
    var manageExternalBankAccount: ManageExternalBankAccount? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null nested object is rejected here rather than treated as absent. If the key repeats,
        // the last value wins.
        0 -> manageExternalBankAccount = manageExternalBankAccountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("manageExternalBankAccount", "manageExternalBankAccount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject, once every other key in the envelope has
    // been consumed.
    return ManageExternalBankAccountResponse(
        manageExternalBankAccount = manageExternalBankAccount ?: throw
            Util.missingProperty("manageExternalBankAccount", "manageExternalBankAccount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ManageExternalBankAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("manageExternalBankAccount")
    manageExternalBankAccountAdapter.toJson(writer, value_.manageExternalBankAccount)
    writer.endObject()
  }

  /**
   * The capacity 55 is 21 + 33 + 1, the exact length of the label.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ManageExternalBankAccountResponse").append(')')
  }
}
