/*
 * Reads and writes DisputeAgreementResponse as a JSON object whose single key, form, is handed to
 * the adapter Moshi resolves for DisputeAgreementForm. Unknown keys are skipped. A null form
 * throws at once, while a missing one throws after the object closes.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [DisputeAgreementResponse].
 */
class DisputeAgreementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DisputeAgreementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("form")
    private val formAdapter: JsonAdapter<DisputeAgreementForm> = moshi.adapter(DisputeAgreementForm::class.java, emptySet(), "form")

    override fun fromJson(reader: JsonReader): DisputeAgreementResponse {
        reader.beginObject()
        var form: DisputeAgreementForm? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If form appears twice, the later value overwrites the earlier one.
                0 -> form = formAdapter.fromJson(reader) ?: throw Util.unexpectedNull("form", "form", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisputeAgreementResponse(
            form = form ?: throw Util.missingProperty("form", "form", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisputeAgreementResponse?) {
        // Null values are rejected here, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("form")
        formAdapter.toJson(writer, value_.form)
        writer.endObject()
    }

    /**
     * 46 is 21 for the prefix, plus 24 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DisputeAgreementResponse").append(')')
    }
}
