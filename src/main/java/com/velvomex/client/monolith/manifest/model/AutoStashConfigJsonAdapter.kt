/*
 * Reads and writes AutoStashConfig as a JSON object with four snake_case keys. Each value goes to
 * a Moshi adapter that is resolved once, in the constructor. fromJson gathers the values into
 * nullable locals in whatever order the keys arrive and skips unknown keys. It builds the object
 * only after endObject and throws if any key was null or absent. toJson refuses a null value and
 * writes all four keys in a fixed order.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Money2

public class AutoStashConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AutoStashConfig>() {
    /**
     * selectName returns positions in this list, so cases 0 to 3 in fromJson must keep the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max_schedule_days", "min_amount",
            "amounts", "keyboard_amounts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "maxScheduleDays")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "minAmount")

    /**
     * Types.newParameterizedType keeps the Money2 element type despite erasure, so Moshi gives
     * back a list adapter that decodes each element as Money2.
     */
    private val amountsAdapter: JsonAdapter<List<Money2>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Money2::class.java),
            emptySet(), "autoStashAmounts")

    private val keyboardAmountsAdapter: JsonAdapter<List<AutoStashKeyboardItemModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AutoStashKeyboardItemModel::class.java), emptySet(), "autoStashKeyBoardAmounts")

    public override fun fromJson(reader: JsonReader): AutoStashConfig {
        // The nullable locals record which keys were seen. A duplicate key overwrites the earlier
        // value, so the last one wins.
        var maxScheduleDays: Int? = null
        var minAmount: Float? = null
        var autoStashAmounts: List<Money2>? = null
        var autoStashKeyBoardAmounts: List<AutoStashKeyboardItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                // A null coming back from the value adapter fails at once, naming both the Kotlin
                // and the JSON key, before any later keys are read.
                0 -> maxScheduleDays = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxScheduleDays", "max_schedule_days", reader)
                1 -> minAmount = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("minAmount", "min_amount", reader)
                2 -> autoStashAmounts = amountsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("autoStashAmounts", "amounts", reader)
                3 -> autoStashKeyBoardAmounts = keyboardAmountsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("autoStashKeyBoardAmounts", "keyboard_amounts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name so the reader stays aligned on the
                    // next key; {"x":1,"min_amount":2} simply ignores x.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only detected here, after the whole object is consumed. The checks run in
        // parameter order, so {"min_amount":1} fails on max_schedule_days first.
        return AutoStashConfig(
            maxScheduleDays = maxScheduleDays ?: throw Util.missingProperty("maxScheduleDays",
                    "max_schedule_days", reader),
            minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount", reader),
            autoStashAmounts = autoStashAmounts ?: throw
                    Util.missingProperty("autoStashAmounts", "amounts", reader),
            autoStashKeyBoardAmounts = autoStashKeyBoardAmounts ?: throw
                    Util.missingProperty("autoStashKeyBoardAmounts", "keyboard_amounts", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AutoStashConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order is fixed here and does not depend on the order the keys were read in.
        writer.beginObject()
        writer.name("max_schedule_days")
        intAdapter.toJson(writer, value_.maxScheduleDays)
        writer.name("min_amount")
        floatAdapter.toJson(writer, value_.minAmount)
        writer.name("amounts")
        amountsAdapter.toJson(writer, value_.autoStashAmounts)
        writer.name("keyboard_amounts")
        keyboardAmountsAdapter.toJson(writer, value_.autoStashKeyBoardAmounts)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the result, 21 + 15 + 1 characters, so the builder never has to
     * grow.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("AutoStashConfig").append(')')
        }
}
