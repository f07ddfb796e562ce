/*
 * Converts Configuration to and from a JSON object for Moshi. The constructor fetches one child
 * adapter per value type from the given Moshi instance, and fromJson and toJson route every
 * property through those adapters. Reading collects each property into a nullable local and builds
 * the Configuration only after the object ends, so a null value fails at its key while an absent
 * key fails at the end. Writing emits all fourteen keys in the same order as the options list.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

/**
 * Takes a Moshi instance so nested types such as AutoStashConfig and ZonedDateTime resolve through
 * whatever adapters that instance provides.
 */
class ConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Configuration>() {
  /**
   * The position of each name here is the index selectName returns, so branch 0 in fromJson is
   * min_transfer_value and branch 13 is cannabis_cards; adding or reordering names requires
   * matching changes to the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min_transfer_value",
      "max_daily_deposit", "email_regex", "first_name_regex", "last_name_regex",
      "auto_stash", "ira_age_cutoff", "ira_initial_contribution", "ira_limit",
      "ira_catchup_limit", "next_tax_day", "max_debit_transfer", "max_credit_cash_back",
      "cannabis_cards")

  /**
   * One primitive float adapter serves both float properties; the trailing name is only used in
   * Moshi's lookup error messages, which is why it mentions minTransferValue while also reading
   * max_daily_deposit.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "minTransferValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailRegex")

  private val autoStashConfigAdapter: JsonAdapter<AutoStashConfig> =
      moshi.adapter(AutoStashConfig::class.java, emptySet(), "autoStashConfig")

  /**
   * Shared by all six Int properties: the four IRA values and both max_ limits.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "iraAgeCutoff")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "nextTaxDay")

  /**
   * Requests MutableList<String> as a parameterized type because Kotlin's List and MutableList
   * both map to java.util.List at runtime.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
          emptySet(), "cannabisTickerSymbols")

  /**
   * Capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for
   * Configuration and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Configuration").append(')') }

  override fun fromJson(reader: JsonReader): Configuration {
    // Each local stays null until its key is read, which lets the code tell an absent key apart
    // after the loop.
    var minTransferValue: Float? = null
    var maxDailyDeposit: Float? = null
    var emailRegex: String? = null
    var firstNameRegex: String? = null
    var lastNameRegex: String? = null
    var autoStashConfig: AutoStashConfig? = null
    var iraAgeCutoff: Int? = null
    var iraInitialContribution: Int? = null
    var iraLimit: Int? = null
    var iraCatchupLimit: Int? = null
    var nextTaxDay: ZonedDateTime? = null
    var maxDebitTransfer: Int? = null
    var maxCreditCashBack: Int? = null
    var cannabisTickerSymbols: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; if a key appears twice, the later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a non-null property throws at once through unexpectedNull, naming both
        // the Kotlin property and the JSON key.
        0 -> minTransferValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minTransferValue",
            "min_transfer_value", reader)
        1 -> maxDailyDeposit = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDailyDeposit",
            "max_daily_deposit", reader)
        2 -> emailRegex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailRegex",
            "email_regex", reader)
        3 -> firstNameRegex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstNameRegex",
            "first_name_regex", reader)
        4 -> lastNameRegex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastNameRegex",
            "last_name_regex", reader)
        5 -> autoStashConfig = autoStashConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoStashConfig",
            "auto_stash", reader)
        6 -> iraAgeCutoff = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iraAgeCutoff",
            "ira_age_cutoff", reader)
        7 -> iraInitialContribution = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iraInitialContribution",
            "ira_initial_contribution", reader)
        8 -> iraLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iraLimit",
            "ira_limit", reader)
        9 -> iraCatchupLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iraCatchupLimit",
            "ira_catchup_limit", reader)
        10 -> nextTaxDay = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextTaxDay",
            "next_tax_day", reader)
        11 -> maxDebitTransfer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDebitTransfer",
            "max_debit_transfer", reader)
        12 -> maxCreditCashBack = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCreditCashBack",
            "max_credit_cash_back", reader)
        13 -> cannabisTickerSymbols = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cannabisTickerSymbols",
            "cannabis_cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are tolerated: both the name and its whole value, including nested
          // objects or arrays, are consumed so the reader stays positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property still null here was never present in the object, so missingProperty throws; for
    // example, an object lacking ira_limit fails here even if all thirteen other keys are valid.
    return Configuration(
        minTransferValue = minTransferValue ?: throw Util.missingProperty("minTransferValue",
            "min_transfer_value", reader),
        maxDailyDeposit = maxDailyDeposit ?: throw Util.missingProperty("maxDailyDeposit",
            "max_daily_deposit", reader),
        emailRegex = emailRegex ?: throw Util.missingProperty("emailRegex", "email_regex", reader),
        firstNameRegex = firstNameRegex ?: throw Util.missingProperty("firstNameRegex",
            "first_name_regex", reader),
        lastNameRegex = lastNameRegex ?: throw Util.missingProperty("lastNameRegex",
            "last_name_regex", reader),
        autoStashConfig = autoStashConfig ?: throw Util.missingProperty("autoStashConfig",
            "auto_stash", reader),
        iraAgeCutoff = iraAgeCutoff ?: throw Util.missingProperty("iraAgeCutoff",
            "ira_age_cutoff", reader),
        iraInitialContribution = iraInitialContribution ?: throw Util.missingProperty("iraInitialContribution",
            "ira_initial_contribution", reader),
        iraLimit = iraLimit ?: throw Util.missingProperty("iraLimit", "ira_limit", reader),
        iraCatchupLimit = iraCatchupLimit ?: throw Util.missingProperty("iraCatchupLimit",
            "ira_catchup_limit", reader),
        nextTaxDay = nextTaxDay ?: throw Util.missingProperty("nextTaxDay", "next_tax_day",
            reader),
        maxDebitTransfer = maxDebitTransfer ?: throw Util.missingProperty("maxDebitTransfer",
            "max_debit_transfer", reader),
        maxCreditCashBack = maxCreditCashBack ?: throw Util.missingProperty("maxCreditCashBack",
            "max_credit_cash_back", reader),
        cannabisTickerSymbols = cannabisTickerSymbols ?: throw Util.missingProperty("cannabisTickerSymbols",
            "cannabis_cards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Configuration?) {
    // Null is rejected rather than written as JSON null; callers needing null output must use the
    // adapter's nullSafe wrapper, as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in the same order as the options list, so the output always
    // contains all fourteen keys fromJson requires.
    writer.beginObject()
    writer.name("min_transfer_value")
    floatAdapter.toJson(writer, value.minTransferValue)
    writer.name("max_daily_deposit")
    floatAdapter.toJson(writer, value.maxDailyDeposit)
    writer.name("email_regex")
    stringAdapter.toJson(writer, value.emailRegex)
    writer.name("first_name_regex")
    stringAdapter.toJson(writer, value.firstNameRegex)
    writer.name("last_name_regex")
    stringAdapter.toJson(writer, value.lastNameRegex)
    writer.name("auto_stash")
    autoStashConfigAdapter.toJson(writer, value.autoStashConfig)
    writer.name("ira_age_cutoff")
    intAdapter.toJson(writer, value.iraAgeCutoff)
    writer.name("ira_initial_contribution")
    intAdapter.toJson(writer, value.iraInitialContribution)
    writer.name("ira_limit")
    intAdapter.toJson(writer, value.iraLimit)
    writer.name("ira_catchup_limit")
    intAdapter.toJson(writer, value.iraCatchupLimit)
    writer.name("next_tax_day")
    zonedDateTimeAdapter.toJson(writer, value.nextTaxDay)
    writer.name("max_debit_transfer")
    intAdapter.toJson(writer, value.maxDebitTransfer)
    writer.name("max_credit_cash_back")
    intAdapter.toJson(writer, value.maxCreditCashBack)
    writer.name("cannabis_cards")
    listOfStringAdapter.toJson(writer, value.cannabisTickerSymbols)
    writer.endObject()
  }
}
