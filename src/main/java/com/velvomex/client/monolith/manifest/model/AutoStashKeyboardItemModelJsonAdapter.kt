/*
 * Converts AutoStashKeyboardItemModel to and from a JSON object with the keys value and label,
 * using int and String adapters from the given Moshi. fromJson accepts the keys in any order and
 * ignores others. It throws if either key is null or absent. toJson refuses a null model and
 * writes value, then label.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AutoStashKeyboardItemModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<AutoStashKeyboardItemModel>() {
    /**
     * Cases 0 and 1 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label")

    private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "value")

    private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    public override fun fromJson(reader: JsonReader): AutoStashKeyboardItemModel {
        var value__: Int? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the value adapter fails right away; error messages cite value__ as
                // the property name.
                0 -> value__ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                1 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown value too lets {"value":1,"id":9,"label":"a"} still
                    // parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"value":5} gets through the loop but throws here, because label was never set.
        return AutoStashKeyboardItemModel(
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AutoStashKeyboardItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * 48 is exactly 21 + 26 + 1 characters of the resulting text.
     */
    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("AutoStashKeyboardItemModel").append(')')
        }
}
