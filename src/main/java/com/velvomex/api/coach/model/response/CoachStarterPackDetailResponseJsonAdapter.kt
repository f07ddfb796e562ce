/*
 * Converts CoachStarterPackDetailResponse to and from a JSON object with the keys details, cta,
 * total_dollar_value and complete. The constructor gets one delegate adapter per field type from
 * Moshi. fromJson matches each key by its index in options and stores the value in a nullable
 * local. It builds the response only after the object is closed. toJson always writes all four
 * keys in a fixed order.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.CoachStarterPack

class CoachStarterPackDetailResponseJsonAdapter(moshi: Moshi): JsonAdapter<CoachStarterPackDetailResponse>() {

    /**
     * selectName returns indices 0 to 3 in this key order, so reordering these strings means
     * reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "details", "cta", "total_dollar_value", "complete"
    )

    /**
     * The third argument is the Kotlin property name "challenge", not the JSON key, and Moshi uses
     * it only in diagnostics.
     */
    private val coachStarterPackAdapter: JsonAdapter<CoachStarterPack> =
        moshi.adapter(CoachStarterPack::class.java, emptySet(), "challenge")

    /**
     * This single string adapter serves both cta and total_dollar_value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cta")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "complete")

    override fun toString(): String {
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(").append("CoachStarterPackDetailResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CoachStarterPackDetailResponse {
        var pack: CoachStarterPack? = null
        var cta: String? = null
        var totalDollarValue: String? = null
        var complete: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null fails here with unexpectedNull. This
                    // is a different error from the missingProperty raised after the loop.
                    pack = coachStarterPackAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "challenge", "details", reader
                    )
                }
                1 -> {
                    cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cta", "cta", reader
                    )
                }
                2 -> {
                    totalDollarValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalDollarValue", "total_dollar_value", reader
                    )
                }
                3 -> {
                    complete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "complete", "complete", reader
                    )
                }
                -1 -> {
                    // Unknown keys give -1. Both the name and its value must be consumed so the
                    // reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject. For example,
        // {"cta":"Go","total_dollar_value":"5","complete":true} throws missingProperty for
        // challenge.
        return CoachStarterPackDetailResponse(
            challenge = pack ?: throw Util.missingProperty("challenge", "details", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            totalDollarValue = totalDollarValue ?: throw Util.missingProperty("totalDollarValue", "total_dollar_value", reader),
            complete = complete ?: throw Util.missingProperty("complete", "complete", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachStarterPackDetailResponse?) {
        // A null response is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        coachStarterPackAdapter.toJson(writer, value_.challenge)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.name("total_dollar_value")
        stringAdapter.toJson(writer, value_.totalDollarValue)
        writer.name("complete")
        booleanAdapter.toJson(writer, value_.complete)
        writer.endObject()
    }
}
