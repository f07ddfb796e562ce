/*
 * Converts a RetirementPortfolioSummary to and from a JSON object, passing each field to a nested
 * adapter that is taken from the Moshi instance once, at construction. fromJson reads keys in any
 * order into local nullable slots. It then builds the object and throws if any required field
 * never appeared. toJson always writes all nine keys in one fixed order. gainOrLoss is the only
 * field that may be null or absent.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money
import java.util.UUID

public class AccountPortfolioSummary_RetirementPortfolioSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPortfolioSummary.RetirementPortfolioSummary>() {
  /**
   * The position of each name here is the index matched in fromJson: "id" is 0 and
   * "autostashState" is 8. Reordering or inserting a name shifts every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "type", "title", "portfolioValue",
      "moneyEarned", "unclearedDeposits", "gainOrLoss", "autostashState")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val accountStateAdapter: JsonAdapter<AccountState> = moshi.adapter(AccountState::class.java,
      emptySet(), "state")

  private val portfolioTypeAdapter: JsonAdapter<PortfolioType> = moshi.adapter(PortfolioType::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * This single Money adapter is shared by portfolioValue, moneyEarned and unclearedDeposits, even
   * though it is requested under the portfolioValue name.
   */
  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "portfolioValue")

  /**
   * javaObjectType asks for the boxed Float type, so a JSON null can come back as null instead of
   * failing as a primitive would.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "gainOrLoss")

  private val autostashSummaryStateAdapter: JsonAdapter<AutostashSummaryState> =
      moshi.adapter(AutostashSummaryState::class.java, emptySet(), "autostashState")

  public override fun toString(): String = "GeneratedJsonAdapter(${"AccountPortfolioSummary.RetirementPortfolioSummary"})"

  public override fun fromJson(reader: JsonReader): AccountPortfolioSummary.RetirementPortfolioSummary {
    // Each local stays null until its key is read. A null left after the loop means the key was
    // absent.
    var id: UUID? = null
    var state: AccountState? = null
    var type: PortfolioType? = null
    var title: String? = null
    var portfolioValue: Money? = null
    var moneyEarned: Money? = null
    var unclearedDeposits: Money? = null
    var gainOrLoss: Float? = null
    var autostashState: AutostashSummaryState? = null
    reader.beginObject()
    // If a key repeats, the later value wins, because each branch just reassigns its local.
    while (reader.hasNext()) {
      // selectName gives the index of a known key in options, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field throws here at once. This is separate from
        // the missingProperty error raised later for an absent key.
        0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> state = accountStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        2 -> type = portfolioTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        4 -> portfolioValue = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioValue",
            "portfolioValue", reader)
        5 -> moneyEarned = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moneyEarned",
            "moneyEarned", reader)
        6 -> unclearedDeposits = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unclearedDeposits",
            "unclearedDeposits", reader)
        // No null check here, so {"gainOrLoss": null} and a missing gainOrLoss key both give null.
        7 -> gainOrLoss = nullableFloatAdapter.fromJson(reader)
        8 -> autostashState = autostashSummaryStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autostashState",
            "autostashState", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // A required field still null here throws missingProperty. For example, a payload without
    // "title" fails only after the whole object has been consumed.
    return AccountPortfolioSummary.RetirementPortfolioSummary(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        portfolioValue = portfolioValue ?: throw Util.missingProperty("portfolioValue", "portfolioValue", reader),
        moneyEarned = moneyEarned ?: throw Util.missingProperty("moneyEarned", "moneyEarned", reader),
        unclearedDeposits = unclearedDeposits ?: throw Util.missingProperty("unclearedDeposits",
            "unclearedDeposits", reader),
        gainOrLoss = gainOrLoss,
        autostashState = autostashState ?: throw Util.missingProperty("autostashState", "autostashState", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AccountPortfolioSummary.RetirementPortfolioSummary?): Unit {
    // A null top-level value is rejected. Callers that need JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("state")
    accountStateAdapter.toJson(writer, value_.state)
    writer.name("type")
    portfolioTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("portfolioValue")
    moneyAdapter.toJson(writer, value_.portfolioValue)
    writer.name("moneyEarned")
    moneyAdapter.toJson(writer, value_.moneyEarned)
    writer.name("unclearedDeposits")
    moneyAdapter.toJson(writer, value_.unclearedDeposits)
    writer.name("gainOrLoss")
    // The key is always written, and a null gainOrLoss becomes JSON null through the nullable
    // adapter.
    nullableFloatAdapter.toJson(writer, value_.gainOrLoss)
    writer.name("autostashState")
    autostashSummaryStateAdapter.toJson(writer, value_.autostashState)
    writer.endObject()
  }
}
