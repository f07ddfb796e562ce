/*
 * Converts InsuranceField to and from JSON, where the isEnabled property travels under the key
 * enable. fromJson accepts the three keys in any order, skips all others, and requires all three
 * to be present and non-null. toJson writes value, key and enable in that fixed order.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InsuranceFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceField>() {
    /**
     * Index 2 is enable, not isEnabled; the name here, the matching when branch and the name
     * written in toJson must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "key", "enable")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

    override fun fromJson(reader: JsonReader): InsuranceField {
        var value: String? = null
        var key: String? = null
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__",
                  "value", reader)
                // value and key share one String adapter, and their order in the JSON does not
                // matter because each branch writes to its own local.
                1 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key",
                  reader)
                2 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isEnabled",
                  "enable", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"value":"x","key":"k"} the loop ends normally and construction then throws
        // missingProperty for enable, reported as isEnabled.
        return InsuranceField(
            value = value ?: throw missingProperty("value__", "value", reader),
            key = key ?: throw missingProperty("key", "key", reader),
            isEnabled = isEnabled ?: throw missingProperty("isEnabled", "enable", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsuranceField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("enable")
        // The field is written under enable so that the output parses back through options index
        // 2.
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InsuranceField").append(')') }
}
