/*
 * Converts IraFullDistributionEligibility to and from a JSON object keyed "isEligible" and "text",
 * using Boolean and String adapters taken from the Moshi instance at construction. fromJson
 * collects both values into nullable locals while scanning the keys in any order. It builds the
 * object only after endObject, so a field that is absent or JSON null throws instead of getting a
 * default.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IraFullDistributionEligibilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IraFullDistributionEligibility>() {
    /**
     * selectName returns a key's index in this list, 0 or 1, which picks the branch below, so
     * reordering the list would send each value into the other variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEligible", "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEligible")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(" + "IraFullDistributionEligibility" +
            ")"

    override fun fromJson(reader: JsonReader): IraFullDistributionEligibility {
        var isEligible: Boolean? = null
        var text: String? = null
        reader.beginObject()
        // If a key repeats, each read overwrites the local, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible", "isEligible", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Keys outside the list give -1; both the name and its value are skipped, so
                    // extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return IraFullDistributionEligibility(isEligible = isEligible ?: throw Util.missingProperty("isEligible", "isEligible", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader))
    }
    
    override fun toJson(writer: JsonWriter, value: IraFullDistributionEligibility?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEligible")
        booleanAdapter.toJson(writer, value.isEligible)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
