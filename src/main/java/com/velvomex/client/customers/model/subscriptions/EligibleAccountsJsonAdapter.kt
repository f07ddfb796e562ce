/*
 * Reads and writes the wrapper object {"accounts": [...]}. The list goes through Moshi's List
 * adapter, which applies EligibleAccount's own adapter to each element. The key is required and
 * may not be null. An empty array is accepted and gives an empty list.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("FunctionName")
public class EligibleAccountsJsonAdapter(moshi: Moshi) : JsonAdapter<EligibleAccounts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List::class.java would lose
   * to erasure.
   */
  private val listAdapter: JsonAdapter<List<EligibleAccount>> =
      moshi.adapter<List<EligibleAccount>>(Types.newParameterizedType(List::class.java,
      EligibleAccount::class.java), emptySet(), "accounts")

  override fun fromJson(reader: JsonReader): EligibleAccounts {
    var accounts: List<EligibleAccount>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accounts = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts",
            "accounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EligibleAccounts(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EligibleAccounts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    listAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }

  /**
   * 38 is 21 for the prefix, plus 16 for "EligibleAccounts", plus 1.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("EligibleAccounts").append(')')
  }
}
