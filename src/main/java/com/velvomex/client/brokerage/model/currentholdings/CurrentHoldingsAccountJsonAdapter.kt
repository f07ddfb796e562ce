/*
 * Reads and writes one holdings account as a JSON object with the keys accountId, type, title and
 * currentValue. Each value goes through an adapter looked up from the Moshi instance given to the
 * constructor, so how AccountId, AccountType and Money look in JSON depends on what that instance
 * has registered. Reading accepts the keys in any order and builds the account only after the
 * object closes, while writing emits them in a fixed order.
 */
package com.velvomex.client.brokerage.model.currentholdings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.AccountType
import com.velvomex.client.brokerage.model.account.AccountId
import com.velvomex.coremodels.model.Money

class CurrentHoldingsAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentHoldingsAccount>() {
  /**
   * The position of each key here is the index selectName returns below (0 accountId, 1 type, 2
   * title, 3 currentValue), so reordering the keys means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "type", "title",
      "currentValue")

  private val accountIdAdapter: JsonAdapter<AccountId> = moshi.adapter(AccountId::class.java,
      emptySet(), "accountId")

  private val accountTypeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "currentValue")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CurrentHoldingsAccount").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrentHoldingsAccount {
    var accountId: AccountId? = null
    var type: AccountType? = null
    var title: String? = null
    var currentValue: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails at once with unexpectedNull instead of
        // waiting for the missing-property check after the loop.
        0 -> accountId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
                  "accountId", reader)
        1 -> type = accountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        3 -> currentValue = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentValue", "currentValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra fields in the input
          // don't break parsing; a repeated known key simply overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object is still null here and raises missingProperty, e.g. an object
    // with accountId, type and title but no currentValue fails on currentValue.
    return CurrentHoldingsAccount(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        currentValue = currentValue ?: throw Util.missingProperty("currentValue", "currentValue",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentHoldingsAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    accountIdAdapter.toJson(writer, value_.accountId)
    writer.name("type")
    accountTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("currentValue")
    moneyAdapter.toJson(writer, value_.currentValue)
    writer.endObject()
  }
}
