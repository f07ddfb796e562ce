/*
 * Converts CardAccount to and from JSON through Moshi, handing each field to an adapter that is
 * fetched from the Moshi instance once, at construction. fromJson reads names in any order into
 * local variables and builds the data class only after the object closes. It fails if a required
 * field was never seen. toJson writes all six names in a fixed order, passing nullable fields
 * through their adapters.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.AccountHistoryItem
import com.velvomex.client.brokerage.model.AccountType
import com.velvomex.client.brokerage.model.account.AccountId

class CardAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardAccount>() {
  /**
   * Indexes 0 to 5 follow this name order and must match the branches of the when in fromJson;
   * reordering one without the other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "position",
      "autoStash", "recentTransactions")

  private val accountIdAdapter: JsonAdapter<AccountId> =
      moshi.adapter(AccountId::class.java, emptySet(), "id")

  private val accountTypeAdapter: JsonAdapter<AccountType> =
      moshi.adapter(AccountType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableUserInvestmentAdapter: JsonAdapter<UserInvestment?> =
      moshi.adapter(UserInvestment::class.java, emptySet(), "position")

  private val nullableAutoStashAdapter: JsonAdapter<AutoStash?> =
      moshi.adapter(AutoStash::class.java, emptySet(), "autoStash")

  /**
   * The element type is kept by building a parameterized List type, so entries go through the
   * adapter resolved for AccountHistoryItem.
   */
  private val nullableListOfAccountHistoryItemAdapter: JsonAdapter<List<AccountHistoryItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountHistoryItem::class.java),
      emptySet(), "recentTransactions")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CardAccount").append(')') }

  override fun fromJson(reader: JsonReader): CardAccount {
    var id: AccountId? = null
    var type: AccountType? = null
    var title: String? = null
    var position: UserInvestment? = null
    var autoStash: AutoStash? = null
    var recentTransactions: List<AccountHistoryItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched name, or -1 for any other name, whose name and
      // value are then skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here at once, whereas an absent field
        // fails only after the loop; a repeated name keeps its last value.
        0 -> id = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = accountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Nullable fields accept null, and if absent they stay null rather than raising an error.
        3 -> position = nullableUserInvestmentAdapter.fromJson(reader)
        4 -> autoStash = nullableAutoStashAdapter.fromJson(reader)
        5 -> recentTransactions = nullableListOfAccountHistoryItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with type and title but no id throws missingProperty for id here.
    return CardAccount(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        position = position,
        autoStash = autoStash,
        recentTransactions = recentTransactions
    )
  }

  override fun toJson(writer: JsonWriter, value: CardAccount?) {
    if (value == null) {
      // A null CardAccount is rejected; writing null needs the nullSafe wrapper that the message
      // names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    accountIdAdapter.toJson(writer, value.id)
    writer.name("type")
    accountTypeAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("position")
    nullableUserInvestmentAdapter.toJson(writer, value.position)
    writer.name("autoStash")
    nullableAutoStashAdapter.toJson(writer, value.autoStash)
    writer.name("recentTransactions")
    nullableListOfAccountHistoryItemAdapter.toJson(writer, value.recentTransactions)
    writer.endObject()
  }
}
