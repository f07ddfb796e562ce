/*
 * Reads and writes ProofOfRequestIntroResponse as a JSON object whose single required key "intro"
 * holds a ProofOfRequestIntro. Reading and writing of the nested object are handed to the adapter
 * Moshi supplies for ProofOfRequestIntro, so its rules apply inside "intro".
 */
package com.velvomex.client.identity.model.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ProofOfRequestIntroResponse].
 */
public class ProofOfRequestIntroResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProofOfRequestIntroResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("intro")

    private val introAdapter: JsonAdapter<ProofOfRequestIntro> = moshi.adapter(ProofOfRequestIntro::class.java, emptySet(), "intro")

    override fun fromJson(reader: JsonReader): ProofOfRequestIntroResponse {
        var intro: ProofOfRequestIntro? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only "intro" matches, at index 0, and a repeated "intro" replaces the earlier one.
            when (reader.selectName(options)) {
                // "intro": null throws here instead of leaving the field unset.
                0 -> intro = introAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("intro", "intro", reader)
                -1 -> {
                    // Any other key, as in {"intro":{...},"meta":1}, is skipped along with its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} arrives here with intro still null and throws a missing-property
        // error.
        return ProofOfRequestIntroResponse(
            intro = intro ?: throw Util.missingProperty("intro", "intro", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProofOfRequestIntroResponse?,
    ) {
        // Nullable values need nullSafe() around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intro")
        introAdapter.toJson(writer, value_.intro)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProofOfRequestIntroResponse)"
}
