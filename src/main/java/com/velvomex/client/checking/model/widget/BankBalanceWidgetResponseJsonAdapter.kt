/*
 * Reads and writes BankBalanceWidgetResponse as a JSON object whose single key, bankBalanceWidget,
 * holds a nested object that the BankBalanceWidget adapter from Moshi parses. fromJson keeps only
 * that key and skips any other name along with its value. toJson always writes the key.
 */
package com.velvomex.client.checking.model.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankBalanceWidgetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankBalanceWidgetResponse>() {
    private val options: JsonReader.Options = 
        JsonReader.Options.of("bankBalanceWidget")

    private val bankBalanceWidgetAdapter: JsonAdapter<BankBalanceWidget> = 
        moshi.adapter(BankBalanceWidget::class.java, emptySet(), "bankBalanceWidget")

    override fun fromJson(reader: JsonReader): BankBalanceWidgetResponse {
        var bankBalanceWidget: BankBalanceWidget? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, so a built response never holds a null widget.
                0 -> bankBalanceWidget = bankBalanceWidgetAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("bankBalanceWidget", "bankBalanceWidget", reader)
                -1 -> { 
                    // Both calls are needed: skipName drops the unknown name and skipValue drops
                    // its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue() 
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty throws and no response is built.
        return BankBalanceWidgetResponse(
            bankBalanceWidget = bankBalanceWidget ?: throw Util.missingProperty("bankBalanceWidget", "bankBalanceWidget", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BankBalanceWidgetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankBalanceWidget")
        bankBalanceWidgetAdapter.toJson(writer, value.bankBalanceWidget)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankBalanceWidgetResponse)"
}
