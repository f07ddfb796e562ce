/*
 * Converts between a JSON object with a single "primary" key and a Theme, handing the nested value
 * to the adapter Moshi supplies for Primary. fromJson skips every other key and fails if "primary"
 * is absent or null. toJson writes exactly that one key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "NAME_SHADOWING", "ktlint.standard:property-naming",
    "ktlint.standard:backing-property-naming", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantSuppression", "ktlint:standard:no-consecutive-comments",
    "SpellCheckingInspection", "LocalVariableName",
)
@OptIn(ExperimentalStdlibApi::class)
public class ThemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Theme>() {
    /**
     * The single-entry list makes selectName return 0 for "primary" and -1 for every other name,
     * so only those two branches are needed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primary")

    private val primaryAdapter: JsonAdapter<Primary> = moshi.adapter(Primary::class.java,
        emptySet(), "primary")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Theme").append(')')
    }

    override fun fromJson(reader: JsonReader): Theme {
        var primary: Primary? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If "primary" appears more than once, each occurrence is parsed in full and
                    // the last one is kept.
                    primary = this.primaryAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("primary", "primary",
                            reader)
                }
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input like {"secondary":{}}, the unknown key is skipped, primary stays null, and
        // missingProperty is thrown here.
        return Theme(
            primary = primary ?: throw Util.missingProperty("primary", "primary",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Theme?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("primary")
        this.primaryAdapter.toJson(writer, value_.primary)
        writer.endObject()
    }
}
