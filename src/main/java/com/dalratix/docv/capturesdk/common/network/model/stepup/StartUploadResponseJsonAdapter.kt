/*
 * Converts between a JSON object holding "status" and "data" and a StartUploadResponse, with the
 * nested "data" object read and written by the adapter registered for StartUploadData. fromJson
 * fills one nullable local per key in whatever order the keys arrive and ignores unknown keys. It
 * then requires both locals to be set before building the result. toJson emits the keys in the
 * fixed order "status" then "data".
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
public class StartUploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartUploadResponse>() {
    /**
     * Index 0 is "status" and index 1 is "data", the reverse of the session adapter, and the when
     * branches below depend on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val startUploadDataAdapter: JsonAdapter<StartUploadData> =
        moshi.adapter(StartUploadData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StartUploadResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StartUploadResponse {
        var status: String? = null
        var data: StartUploadData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    // A JSON null for "data" throws unexpectedNull, even though StartUploadData
                    // itself can be built from an empty object; so {"data":{}} is accepted but
                    // {"data":null} is rejected.
                    data = this.startUploadDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Both the name and its value must be skipped, so that the reader is positioned at
                // the next key before hasNext is checked again.
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Validation happens only after endObject, so a response missing "status" is rejected even
        // when "data" parsed without error.
        return StartUploadResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartUploadResponse?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        this.startUploadDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
