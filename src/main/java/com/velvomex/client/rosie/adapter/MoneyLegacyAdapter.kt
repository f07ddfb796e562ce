/*
 * Reads money from a bare numeric JSON string as a float in US dollars, but writes an object with
 * value and currency fields, so it cannot read back what it writes.
 */
package com.velvomex.client.rosie.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.client.rosie.model.MoneyLegacy

import java.util.Currency
import java.util.Locale

class MoneyLegacyAdapter {

    @FromJson
    fun fromJson(moneyValue: String): MoneyLegacy {
        // A non-numeric string throws NumberFormatException from toFloat.
        val moneyValueFloat = moneyValue.toFloat()
        val moneyCurrency = Currency.getInstance(Locale.US)

        return MoneyLegacy(moneyValueFloat, moneyCurrency)
    }

    @ToJson
    fun toJson(writer: JsonWriter, money: MoneyLegacy?) {
        if (money == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("value")
            writer.value(money.value)
            writer.name("currency")
            writer.value(money.currency.toString())
            writer.endObject()
        }
    }
}
