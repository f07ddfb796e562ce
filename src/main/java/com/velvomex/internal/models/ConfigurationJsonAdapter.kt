/*
 * Converts a Configuration to and from a JSON object by handing each property to a per-type
 * adapter that is looked up from the Moshi instance once, at construction. Writing emits all
 * fourteen keys in a fixed order. Reading accepts the keys in any order, stores each in a nullable
 * local, skips unknown keys, and builds the Configuration only after checking that every key
 * appeared. A JSON null for a known key, or a missing key, throws an exception that names both the
 * Kotlin property and the JSON key.
 */
package com.velvomex.internal.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class ConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Configuration>() {

    /**
     * selectName returns the position of a name in this table, so "min_transfer_value" is 0 and
     * "cannabis_cards" is 13. Adding or reordering a name here means renumbering the when branches
     * in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_transfer_value",
            "max_daily_deposit", "email_regex", "first_name_regex", "last_name_regex",
            "auto_stash", "ira_age_cutoff", "ira_initial_contribution", "ira_limit",
            "ira_catchup_limit", "next_tax_day", "max_debit_transfer", "max_credit_cash_back",
            "cannabis_cards")

    /**
     * One adapter per value type is shared by every property of that type, so this one also reads
     * and writes maxDailyDeposit. The last argument only labels the lookup; it is not a JSON key.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "minTransferValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "emailRegex")

    private val autoStashConfigAdapter: JsonAdapter<AutoStashConfig> =
            moshi.adapter(AutoStashConfig::class.java, emptySet(), "autoStashConfig")

    /**
     * Shared by all six Int properties, from iraAgeCutoff through maxCreditCashBack.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "iraAgeCutoff")

    /**
     * Moshi has no built-in adapter for java.time types, so this lookup depends on the supplied
     * Moshi instance providing one for ZonedDateTime. Without it, the adapter lookup throws and
     * this class cannot be constructed.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "nextTaxDay")

    /**
     * Types.newParameterizedType keeps the String element type at runtime, which a plain List
     * class literal would lose.
     */
    private val listAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "cannabisTickerSymbols")

    /**
     * The capacity of 35 matches the exact length of the result: "GeneratedJsonAdapter(" is 21
     * characters, "Configuration" is 13 and ")" is 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Configuration").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: Configuration?) {
        // A null top-level value is rejected instead of being written as JSON null; callers who
        // need nulls must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so the output always contains all fourteen keys, in the same
        // order as the options table.
        writer.beginObject()
        writer.name("min_transfer_value")
        floatAdapter.toJson(writer, value_.minTransferValue)
        writer.name("max_daily_deposit")
        floatAdapter.toJson(writer, value_.maxDailyDeposit)
        writer.name("email_regex")
        stringAdapter.toJson(writer, value_.emailRegex)
        writer.name("first_name_regex")
        stringAdapter.toJson(writer, value_.firstNameRegex)
        writer.name("last_name_regex")
        stringAdapter.toJson(writer, value_.lastNameRegex)
        writer.name("auto_stash")
        // The nested object is written entirely by the AutoStashConfig adapter, including its own
        // braces.
        autoStashConfigAdapter.toJson(writer, value_.autoStashConfig)
        writer.name("ira_age_cutoff")
        intAdapter.toJson(writer, value_.iraAgeCutoff)
        writer.name("ira_initial_contribution")
        intAdapter.toJson(writer, value_.iraInitialContribution)
        writer.name("ira_limit")
        intAdapter.toJson(writer, value_.iraLimit)
        writer.name("ira_catchup_limit")
        intAdapter.toJson(writer, value_.iraCatchupLimit)
        writer.name("next_tax_day")
        // How the date-time appears in the JSON depends wholly on whichever ZonedDateTime adapter
        // Moshi supplied.
        zonedDateTimeAdapter.toJson(writer, value_.nextTaxDay)
        writer.name("max_debit_transfer")
        intAdapter.toJson(writer, value_.maxDebitTransfer)
        writer.name("max_credit_cash_back")
        intAdapter.toJson(writer, value_.maxCreditCashBack)
        writer.name("cannabis_cards")
        listAdapter.toJson(writer, value_.cannabisTickerSymbols)
        writer.endObject()
    }

    /**
     * Reads one JSON object in a single pass, then validates the collected values before
     * constructing the result, so no partially filled Configuration is ever returned.
     */
    override fun fromJson(reader: JsonReader): Configuration {
        // Each local starts as null, so after the loop a null means the key never appeared. A JSON
        // null is caught earlier inside its branch, which lets the two failures produce different
        // messages.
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
            // When a key appears twice, the branch runs twice and the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw rejects an explicit JSON null at the point it is read, for
                    // example "min_transfer_value": null.
                    minTransferValue = floatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("minTransferValue", "min_transfer_value",
                            reader)
                }
                1 -> {
                    maxDailyDeposit = floatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxDailyDeposit", "max_daily_deposit", reader)
                }
                2 -> {
                    emailRegex = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("emailRegex", "email_regex", reader)
                }
                3 -> {
                    firstNameRegex = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("firstNameRegex", "first_name_regex", reader)
                }
                4 -> {
                    lastNameRegex = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lastNameRegex", "last_name_regex", reader)
                }
                5 -> {
                    autoStashConfig = autoStashConfigAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("autoStashConfig", "auto_stash", reader)
                }
                6 -> {
                    iraAgeCutoff = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("iraAgeCutoff", "ira_age_cutoff", reader)
                }
                7 -> {
                    iraInitialContribution = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("iraInitialContribution", "ira_initial_contribution", reader)
                }
                8 -> {
                    iraLimit = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("iraLimit", "ira_limit", reader)
                }
                9 -> {
                    iraCatchupLimit = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("iraCatchupLimit", "ira_catchup_limit", reader)
                }
                10 -> {
                    nextTaxDay = zonedDateTimeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("nextTaxDay", "next_tax_day", reader)
                }
                11 -> {
                    maxDebitTransfer = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxDebitTransfer", "max_debit_transfer", reader)
                }
                12 -> {
                    maxCreditCashBack = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxCreditCashBack", "max_credit_cash_back", reader)
                }
                13 -> {
                    cannabisTickerSymbols = listAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cannabisTickerSymbols", "cannabis_cards", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 the name has not been consumed, so both skips are needed to move past
                    // the name and its whole value. For {"foo": {"a": 1}, "ira_limit": 5}, the
                    // nested object under "foo" is skipped and reading resumes at "ira_limit".
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the required-key checks only run after the whole object has
        // been read.
        reader.endObject()

        // The checks run in declaration order, so when several keys are absent only the first one
        // is reported. For example, JSON lacking both email_regex and ira_limit fails on
        // emailRegex.
        if (minTransferValue == null) {
            throw Util.missingProperty("minTransferValue", "min_transfer_value", reader)
        }

        if (maxDailyDeposit == null) {
            throw Util.missingProperty("maxDailyDeposit", "max_daily_deposit", reader)
        }

        if (emailRegex == null) {
            throw Util.missingProperty("emailRegex", "email_regex", reader)
        }

        if (firstNameRegex == null) {
            throw Util.missingProperty("firstNameRegex", "first_name_regex", reader)
        }

        if (lastNameRegex == null) {
            throw Util.missingProperty("lastNameRegex", "last_name_regex", reader)
        }

        if (autoStashConfig == null) {
            throw Util.missingProperty("autoStashConfig", "auto_stash", reader)
        }

        if (iraAgeCutoff == null) {
            throw Util.missingProperty("iraAgeCutoff", "ira_age_cutoff", reader)
        }

        if (iraInitialContribution == null) {
            throw Util.missingProperty("iraInitialContribution", "ira_initial_contribution",
                    reader)
        }

        if (iraLimit == null) {
            throw Util.missingProperty("iraLimit", "ira_limit", reader)
        }

        if (iraCatchupLimit == null) {
            throw Util.missingProperty("iraCatchupLimit", "ira_catchup_limit", reader)
        }

        if (nextTaxDay == null) {
            throw Util.missingProperty("nextTaxDay", "next_tax_day", reader)
        }

        if (maxDebitTransfer == null) {
            throw Util.missingProperty("maxDebitTransfer", "max_debit_transfer", reader)
        }

        if (maxCreditCashBack == null) {
            throw Util.missingProperty("maxCreditCashBack", "max_credit_cash_back", reader)
        }

        if (cannabisTickerSymbols == null) {
            throw Util.missingProperty("cannabisTickerSymbols", "cannabis_cards", reader)
        }

        // After the null checks, every local is smart-cast to its non-null type, so the
        // constructor receives plain values.
        return Configuration(
                minTransferValue = minTransferValue,
                maxDailyDeposit = maxDailyDeposit,
                emailRegex = emailRegex,
                firstNameRegex = firstNameRegex,
                lastNameRegex = lastNameRegex,
                autoStashConfig = autoStashConfig,
                iraAgeCutoff = iraAgeCutoff,
                iraInitialContribution = iraInitialContribution,
                iraLimit = iraLimit,
                iraCatchupLimit = iraCatchupLimit,
                nextTaxDay = nextTaxDay,
                maxDebitTransfer = maxDebitTransfer,
                maxCreditCashBack = maxCreditCashBack,
                cannabisTickerSymbols = cannabisTickerSymbols
        )
    }
}
