/*
 * Reads and writes FirstFundExternalBank, whose Kotlin property externalBankState appears in JSON
 * under the key "state". fromJson requires state, allows source to be null or absent, and skips
 * unknown keys. toJson always writes both keys.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirstFundExternalBankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirstFundExternalBank>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state", "source")

    /**
     * Looked up by the enum class, so any fallback handling that this Moshi instance applies to
     * FirstFundExternalBankState also applies here.
     */
    private val stateAdapter: JsonAdapter<FirstFundExternalBankState> =
            moshi.adapter(FirstFundExternalBankState::class.java, emptySet(), "externalBankState")

    private val sourceAdapter: JsonAdapter<Source?> = moshi.adapter(Source::class.java, emptySet(), "source")

    /**
     * 43 is 21 prefix characters, 21 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("FirstFundExternalBank").append(')') }

    override fun fromJson(reader: JsonReader): FirstFundExternalBank {
        var externalBankState: FirstFundExternalBankState? = null
        var source: Source? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    externalBankState = stateAdapter.fromJson(reader)
                    if (externalBankState == null) {
                        // The first argument is the Kotlin property and the second the JSON key,
                        // so the error names both externalBankState and state.
                        throw Util.unexpectedNull("externalBankState", "state", reader)
                    }
                }
                // No null check here: a missing or null source stays null.
                1 -> source = sourceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (externalBankState == null) {
            throw Util.missingProperty("externalBankState", "state", reader)
        }
        return FirstFundExternalBank(
            externalBankState = externalBankState,
            source = source
        )
    }

    /**
     * A null value throws; use nullSafe() to emit JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: FirstFundExternalBank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value_.externalBankState)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
