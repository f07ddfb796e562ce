/*
 * Reads and writes ReferralErrors as an object holding a single errors array, passing each element
 * to the adapter Moshi resolves for ReferralError. Keys other than errors are skipped. The array
 * must be present and non-null, though it may be empty.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ReferralErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralErrors>() {
    private val options = JsonReader.Options.of("errors")
    /**
     * Built once per adapter instance, so element parsing follows whichever ReferralError adapter
     * this Moshi instance supplies.
     */
    private val errorsAdapter = moshi.adapter<List<ReferralError>>(
        Types.newParameterizedType(List::class.java, ReferralError::class.java),
        emptySet(),
        "errors",
    )

    override fun fromJson(reader: JsonReader): ReferralErrors {
        var errors: List<ReferralError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"other":1} ends the loop with errors still null and throws missingProperty here.
        return ReferralErrors(errors ?: throw Util.missingProperty("errors", "errors", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ReferralErrors?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReferralErrors)"
}
