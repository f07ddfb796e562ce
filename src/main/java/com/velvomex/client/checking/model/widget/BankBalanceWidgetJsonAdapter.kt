/*
 * Reads and writes BankBalanceWidget as a JSON object with the keys balance and last4Pan, and
 * hands each value to an adapter taken from the Moshi instance passed in. fromJson fills local
 * variables as names arrive in any order, skips unknown names, and builds the widget only after
 * the object ends. toJson writes both keys in a fixed order.
 */
package com.velvomex.client.checking.model.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.checking.model.AccountBalance

class BankBalanceWidgetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankBalanceWidget>() {
    /**
     * Indexes 0 and 1 match the branches in fromJson, and selectName returns -1 for any other
     * name.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("balance", "last4Pan")

    private val balanceAdapter: JsonAdapter<AccountBalance> = 
        moshi.adapter(AccountBalance::class.java, emptySet(), "balance")

    private val last4PanAdapter: JsonAdapter<String> = 
        moshi.adapter(String::class.java, emptySet(), "last4Pan")

    override fun fromJson(reader: JsonReader): BankBalanceWidget {
        var balance: AccountBalance? = null
        var last4Pan: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null balance throws here at once, while an absent balance key throws only
                // when the widget is built below.
                0 -> balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
                1 -> last4Pan = last4PanAdapter.fromJson(reader)
                -1 -> { 
                    reader.skipName()
                    reader.skipValue() 
                }
            }
        }
        reader.endObject()
        return BankBalanceWidget(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            last4Pan = last4Pan
        )
    }

    override fun toJson(writer: JsonWriter, value: BankBalanceWidget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        balanceAdapter.toJson(writer, value.balance)
        writer.name("last4Pan")
        last4PanAdapter.toJson(writer, value.last4Pan)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankBalanceWidget)"
}
