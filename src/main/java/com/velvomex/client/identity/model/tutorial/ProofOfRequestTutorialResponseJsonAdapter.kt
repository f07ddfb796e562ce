/*
 * Reads and writes ProofOfRequestTutorialResponse as a JSON object with one required key,
 * tutorial. That key holds a nested object, which Moshi's adapter for Tutorial decodes and
 * encodes. Reading skips any other keys, and writing always emits that single key.
 */
package com.velvomex.client.identity.model.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProofOfRequestTutorialResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProofOfRequestTutorialResponse>() {
    /**
     * selectName returns 0 for tutorial and -1 for any other key, which are the two cases the when
     * branches handle.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tutorial")

    private val tutorialAdapter: JsonAdapter<Tutorial> =
        moshi.adapter(Tutorial::class.java, emptySet(), "tutorial")

    override fun fromJson(reader: JsonReader): ProofOfRequestTutorialResponse {
        var tutorial: Tutorial? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated tutorial key overwrites the earlier value. An explicit JSON null
                    // fails here, before the missing-property check after the loop is reached.
                    tutorial =
                        tutorialAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tutorial",
                            "tutorial",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ProofOfRequestTutorialResponse(
            tutorial = tutorial ?: throw Util.missingProperty("tutorial", "tutorial", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        words: ProofOfRequestTutorialResponse?,
    ) {
        // Null cannot be written as an object, so callers that may hold null must wrap this
        // adapter with nullSafe.
        if (words == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("tutorial")
        tutorialAdapter.toJson(writer, words.tutorial)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProofOfRequestTutorialResponse)"
}
