/*
 * Converts between a JSON object and AutomationsData, reading nine named properties and writing
 * them back in a fixed order. Each property's Moshi adapter is built once from the supplied Moshi,
 * and fromJson and toJson reuse it on every call. Reading gathers values into local nullable
 * variables while scanning keys. The object is built only after the closing brace, so each of the
 * nine properties must appear with a non-null value. Keys outside the nine are skipped on read and
 * so are never written back.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.experiences.model.Money
import com.velvomex.client.experiences.model.accounts.AccountId
import com.velvomex.client.experiences.model.accounts.AccountType

class AutomationsDataJsonAdapter(moshi: Moshi) : JsonAdapter<AutomationsData>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, where 0 is
     * accountId and 8 is amount. Reordering or inserting a name means renumbering the when
     * branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accountId", "accountType", "status", "title", "subtitle",
        "nextExecutionDate", "frequency", "day", "amount")

    private val accountIdAdapter: JsonAdapter<AccountId> = moshi.adapter<AccountId>(AccountId::class.java,
        emptySet(), "accountId")

    private val accountTypeAdapter: JsonAdapter<AccountType> =
        moshi.adapter<AccountType>(AccountType::class.java, emptySet(), "accountType")

    private val statusAdapter: JsonAdapter<AutomationStatus> =
        moshi.adapter<AutomationStatus>(AutomationStatus::class.java, emptySet(), "status")

    /**
     * One String adapter instance is reused for title, subtitle and nextExecutionDate, so the date
     * is read and written as plain text with no format check in this class.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    private val frequencyAdapter: JsonAdapter<AutomationFrequency> =
        moshi.adapter<AutomationFrequency>(AutomationFrequency::class.java, emptySet(), "frequency")

    private val dayAdapter: JsonAdapter<AutomationDay> = moshi.adapter<AutomationDay>(AutomationDay::class.java,
        emptySet(), "day")

    private val amountAdapter: JsonAdapter<Money> = moshi.adapter<Money>(Money::class.java,
        emptySet(), "amount")

    /**
     * A repeated key overwrites the earlier value, so {"title":"a","title":"b"} gives title "b". A
     * key present with JSON null fails at once with unexpectedNull, while an absent key fails only
     * after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): AutomationsData {
        var accountId: AccountId? = null
        var accountType: AccountType? = null
        var status: AutomationStatus? = null
        var title: String? = null
        var subtitle: String? = null
        var nextExecutionDate: String? = null
        var frequency: AutomationFrequency? = null
        var day: AutomationDay? = null
        var amount: Money? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 for a name not in the
            // list.
            when (reader.selectName(options)) {
                0 -> accountId = accountIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accountId", "accountId", reader)
                1 -> accountType = accountTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accountType", "accountType", reader)
                2 -> status = statusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                4 -> subtitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subtitle", "subtitle", reader)
                5 -> nextExecutionDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nextExecutionDate", "nextExecutionDate", reader)
                6 -> frequency = frequencyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("frequency", "frequency", reader)
                7 -> day = dayAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("day", "day", reader)
                8 -> amount = amountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped along with the name, or the next selectName call
                    // would be positioned on a value instead of a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated top to bottom, so when several properties are absent the
        // error names the first one in this list. An empty object {} reports accountId.
        return AutomationsData(
                accountId = accountId ?: throw Util.missingProperty("accountId", "accountId",
                        reader),
                accountType = accountType ?: throw Util.missingProperty("accountType", "accountType", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                nextExecutionDate = nextExecutionDate ?: throw
                        Util.missingProperty("nextExecutionDate", "nextExecutionDate", reader),
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
                day = day ?: throw Util.missingProperty("day", "day", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    /**
     * Keys are written in the order below whatever order the input had, so a round trip normalizes
     * key order.
     */
    override fun toJson(writer: JsonWriter, value: AutomationsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        accountIdAdapter.toJson(writer, value.accountId)
        writer.name("accountType")
        accountTypeAdapter.toJson(writer, value.accountType)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("nextExecutionDate")
        stringAdapter.toJson(writer, value.nextExecutionDate)
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("day")
        dayAdapter.toJson(writer, value.day)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 characters of "GeneratedJsonAdapter(", 15 of
     * "AutomationsData" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("AutomationsData").append(')') }
}
