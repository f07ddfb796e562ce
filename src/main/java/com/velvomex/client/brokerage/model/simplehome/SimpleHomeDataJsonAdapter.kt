/*
 * Converts SimpleHomeData to and from a JSON object with the keys notifications, isFunded,
 * totalBalance, stashBank and accounts. The constructor gets one child adapter per field type from
 * the given Moshi, and fromJson and toJson hand each field's value to those adapters. Reading
 * matches keys by index against options and collects values in local nullable variables. The
 * object is built only after the closing brace, so required keys are checked once the whole object
 * has been read.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

public class SimpleHomeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleHomeData>() {
    /**
     * Index order here must match the when branches in fromJson, from "notifications" at 0 to
     * "accounts" at 4. Adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notifications", "isFunded", "totalBalance",
            "stashBank", "accounts")

    private val listOfNotificationAdapter: JsonAdapter<List<Notification>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java), emptySet(), "notifications")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFunded")

    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "totalBalance")

    private val nullableStashBankAdapter: JsonAdapter<StashBank?> = moshi.adapter(StashBank::class.java, emptySet(),
            "stashBank")

    private val listOfAccountAdapter: JsonAdapter<List<Account>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(), "accounts")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SimpleHomeData").append(')')
    }

    override fun fromJson(reader: JsonReader): SimpleHomeData {
        reader.beginObject()
        var notifications: List<Notification>? = null
        var isFunded: Boolean? = null
        var totalBalance: Money? = null
        var stashBank: StashBank? = null
        var accounts: List<Account>? = null
        // A repeated key overwrites the earlier local value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for any key not in options. Skipping both the name and
                    // its value lets extra fields such as {"promo":{}} pass without failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> notifications = listOfNotificationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("notifications", "notifications", reader)
                1 -> isFunded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFunded", "isFunded",
                        reader)
                2 -> totalBalance = moneyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalBalance", "totalBalance", reader)
                // A JSON null or an absent key both leave stashBank null. The other four fields
                // reject an explicit null at once with unexpectedNull.
                3 -> stashBank = nullableStashBankAdapter.fromJson(reader)
                4 -> accounts = listOfAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "accounts",
                        reader)
            }
        }
        reader.endObject()
        // Required keys that never appeared are reported here, after the object is fully read. The
        // checks run in argument order, so for {"isFunded":true} alone the first failure is
        // missingProperty for notifications.
        return SimpleHomeData(
            notifications = notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
            isFunded = isFunded ?: throw Util.missingProperty("isFunded", "isFunded", reader),
            totalBalance = totalBalance ?: throw Util.missingProperty("totalBalance", "totalBalance", reader),
            stashBank = stashBank,
            accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null. Callers that need nulls use nullSafe()
     * on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SimpleHomeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        listOfNotificationAdapter.toJson(writer, value_.notifications)
        writer.name("isFunded")
        booleanAdapter.toJson(writer, value_.isFunded)
        writer.name("totalBalance")
        moneyAdapter.toJson(writer, value_.totalBalance)
        // The name is always written. When stashBank is null and the writer's serializeNulls is
        // off, Moshi drops the pending name, so the key is missing from the output.
        writer.name("stashBank")
        nullableStashBankAdapter.toJson(writer, value_.stashBank)
        writer.name("accounts")
        listOfAccountAdapter.toJson(writer, value_.accounts)
        writer.endObject()
    }
}
