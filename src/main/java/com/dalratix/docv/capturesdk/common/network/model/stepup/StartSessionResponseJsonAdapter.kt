/*
 * Converts between a JSON object holding "data" and "status" and a StartSessionResponse, handing
 * each field to an adapter taken from the Moshi instance at construction. fromJson accepts the
 * keys in any order, skips unknown keys, and builds the object only once the closing brace is
 * consumed. toJson always writes "data" before "status".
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
public class StartSessionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartSessionResponse>() {
    /**
     * selectName returns each name's index in this list (0 for "data", 1 for "status") and -1 for
     * any other key, so this order must stay matched to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StartSessionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StartSessionResponse {
        var data: Data? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for "data" fails here at once instead of counting as
                    // absent, and if the key appears twice, the later value replaces the earlier.
                    data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                1 -> {
                    status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Locals still null mean the key never appeared, so a body such as {"status":"ok"} throws
        // missingProperty for "data" at this point.
        return StartSessionResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Fields are written through the same adapters that read them, so output from this method can
     * be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: StartSessionResponse?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
