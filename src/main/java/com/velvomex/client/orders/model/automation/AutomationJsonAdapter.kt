/*
 * Converts an Automation to and from a JSON object with eleven named members, and passes each
 * value to a Moshi adapter for its type. fromJson collects members into nullable locals in any
 * order and skips unknown names. After the object is closed, it builds the Automation, and every
 * member except "amount" must be present and non-null. toJson rejects a null Automation and writes
 * all eleven names in a fixed order, including "amount" when its value is null. Three String
 * fields share one adapter, and source and destination share another.
 */
package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.orders.model.Money
import com.velvomex.client.orders.model.account.AccountId2
import com.velvomex.client.orders.model.account.AccountType
import com.velvomex.client.orders.model.path.Path

class AutomationJsonAdapter(moshi: Moshi) : JsonAdapter<Automation>() {
  /**
   * The position of each name here is the index selectName returns, so the cases in fromJson
   * depend on this order; reordering or inserting a name means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "accountId",
      "accountType",
      "status",
      "title",
      "subtitle",
      "nextExecutionDate",
      "frequency",
      "day",
      "amount",
      "source",
      "destination"
  )

  private val accountIdAdapter: JsonAdapter<AccountId2> = moshi.adapter(AccountId2::class.java,
      emptySet(), "accountId")

  private val accountTypeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java,
      emptySet(), "accountType")

  private val statusAdapter: JsonAdapter<AutomationStatusType> =
      moshi.adapter(AutomationStatusType::class.java, emptySet(), "status")

  /**
   * One adapter serves title, subtitle and nextExecutionDate, because all three are plain Strings;
   * the "title" argument is only the name passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val frequencyAdapter: JsonAdapter<AutomationFrequencyType> =
      moshi.adapter(AutomationFrequencyType::class.java, emptySet(), "frequency")

  private val dayAdapter: JsonAdapter<AutomationDayType> =
      moshi.adapter(AutomationDayType::class.java, emptySet(), "day")

  /**
   * Amount is the only optional member, so its decoded null is kept instead of raising an error.
   */
  private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  /**
   * Both source and destination are Paths, so this one adapter reads and writes both members.
   */
  private val sourceAdapter: JsonAdapter<Path> = moshi.adapter(Path::class.java, emptySet(),
      "source")

  /**
   * Every local starts as null, so after the loop null means either "never seen" or, for amount
   * only, an explicit JSON null.
   */
  override fun fromJson(reader: JsonReader): Automation {
    var accountId: AccountId2? = null
    var accountType: AccountType? = null
    var status: AutomationStatusType? = null
    var title: String? = null
    var subtitle: String? = null
    var nextExecutionDate: String? = null
    var frequency: AutomationFrequencyType? = null
    var day: AutomationDayType? = null
    var amount: Money? = null
    var source: Path? = null
    var destination: Path? = null
    reader.beginObject()
    // A repeated name overwrites the earlier value. For {"title":"A","x":1}, selectName gives 3
    // for "title", which stores "A", and -1 for "x", whose name and value are then skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any required member throws at once through unexpectedNull,
        // before the rest of the object is read.
        0 -> accountId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "accountId", reader)
        1 -> accountType = accountTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountType", "accountType", reader)
        2 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        5 -> nextExecutionDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nextExecutionDate", "nextExecutionDate", reader)
        6 -> frequency = frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        7 -> day = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        // No null check here: "amount": null and an absent "amount" both leave amount as null.
        8 -> amount = amountAdapter.fromJson(reader)
        9 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        10 -> destination = sourceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("destination", "destination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required members are checked. As a result, a missing member
    // is reported through missingProperty only after the whole object has been consumed.
    reader.endObject()
    // Each required local that is still null throws a JsonDataException naming that member. In the
    // {"title":"A","x":1} example, accountId is the first one checked, so it is the one reported.
    return Automation(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        accountType = accountType ?: throw Util.missingProperty("accountType", "accountType",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        nextExecutionDate = nextExecutionDate ?: throw Util.missingProperty("nextExecutionDate",
            "nextExecutionDate", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        amount = amount,
        source = source ?: throw Util.missingProperty("source", "source", reader),
        destination = destination ?: throw Util.missingProperty("destination", "destination",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Automation?) {
    // A null Automation is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Members are written in the same order as the names in options, and each name is written
    // before its value.
    writer.beginObject()
    writer.name("accountId")
    accountIdAdapter.toJson(writer, value_.accountId)
    writer.name("accountType")
    accountTypeAdapter.toJson(writer, value_.accountType)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("nextExecutionDate")
    stringAdapter.toJson(writer, value_.nextExecutionDate)
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    writer.name("day")
    dayAdapter.toJson(writer, value_.day)
    writer.name("amount")
    // The "amount" name is always written, and the possibly null value goes to amountAdapter as
    // is.
    amountAdapter.toJson(writer, value_.amount)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("destination")
    sourceAdapter.toJson(writer, value_.destination)
    writer.endObject()
  }

  /**
   * The buffer size of 32 only presizes the builder and does not limit the length of the result.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Automation").append(')')
    }
}
