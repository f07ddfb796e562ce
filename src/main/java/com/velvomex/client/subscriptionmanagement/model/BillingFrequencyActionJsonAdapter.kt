/*
 * Converts BillingFrequencyAction to and from a JSON object with the keys id, unit, label and
 * frequencyTitle. fromJson stores each matched key in a nullable local and skips unknown keys. It
 * then builds the object, and fails if any of the four keys never appeared. toJson writes all four
 * keys in a fixed order. Two shared delegate adapters, one for Int and one for String, do the
 * per-value work for both fields of each type.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingFrequencyActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingFrequencyAction>() {
    /**
     * The key order here fixes the indexes 0 to 3 that selectName returns in fromJson. Reordering
     * it without changing the when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "unit", "label", "frequencyTitle")

    /**
     * This one adapter serves both id and unit, just as stringAdapter below serves both label and
     * frequencyTitle.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "label"
    )

    override fun toString(): String {
        // The capacity of 44 is the exact length of the result: 21 characters of prefix, 22 for
        // the class name and 1 for the closing parenthesis.
        val s = StringBuilder(44)
        s.append("GeneratedJsonAdapter(").append("BillingFrequencyAction").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): BillingFrequencyAction {
        var id: Int? = null
        var unit: Int? = null
        var label: String? = null
        var frequencyTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value are skipped so the next
                    // hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here, with its own error,
                // separately from a field that is absent altogether.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                1 -> unit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "unit",
                        "unit", reader
                    )
                2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "label",
                    reader
                )
                3 -> frequencyTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "frequencyTitle",
                        "frequencyTitle", reader
                    )
            }
        }
        reader.endObject()
        // Missing keys are reported only after the whole object has been read. The arguments are
        // evaluated in declaration order, so the error names the first absent one among id, unit,
        // label and frequencyTitle.
        return BillingFrequencyAction(
            id = id ?: throw Util.missingProperty("id", "id",
                    reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            frequencyTitle = frequencyTitle ?: throw Util.missingProperty("frequencyTitle", "frequencyTitle",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingFrequencyAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, with no null checks because
        // every property is non-null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("unit")
        intAdapter.toJson(writer, value_.unit)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("frequencyTitle")
        stringAdapter.toJson(writer, value_.frequencyTitle)
        writer.endObject()
    }
}
