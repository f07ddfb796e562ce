/*
 * Converts OnboardingIdentifierRequest to and from a JSON object holding one string field,
 * identifier. Reading walks the object's keys, keeps identifier and skips the others, then builds
 * the request. Writing emits exactly that one field. Both directions share one string adapter.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OnboardingIdentifierRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingIdentifierRequest>() {
    /**
     * selectName returns 0 for identifier and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "identifier")

    public override fun fromJson(reader: JsonReader): OnboardingIdentifierRequest {
        var identifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key fails only after the loop;
                // if the key repeats, the later value wins.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("identifier", "identifier", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, e.g.
                    // {"x":1,"identifier":"a"} still yields "a".
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingIdentifierRequest(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: OnboardingIdentifierRequest?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, `value_`.identifier)
        writer.endObject()
    }

    /**
     * A capacity of 49 is the exact length of the built text (21 + 27 + 1), so the builder never
     * grows.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("OnboardingIdentifierRequest")
                .append(')') }
}
