/*
 * Reads and writes ProofOfRequestIntro as a JSON object with four required keys. fromJson accepts
 * the keys in any order, stores each in a nullable local and builds the object only after the
 * closing brace. toJson writes the keys in a fixed order. The list goes through a
 * List<ProofOfRequest> adapter, which hands each element to the adapter Moshi holds for
 * ProofOfRequest.
 */
package com.velvomex.client.identity.model.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ProofOfRequestIntro].
 */
public class ProofOfRequestIntroJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProofOfRequestIntro>() {
    /**
     * selectName returns the position of a key in this list, so the order must match the 0 to 3
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("animation", "title", "body", "proofRequests")

    /**
     * The lookup names "animation", but the adapter is reused for title and body as well.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "animation")

    private val proofRequestsAdapter: JsonAdapter<List<ProofOfRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProofOfRequest::class.java), emptySet(), "proofRequests")

    override fun fromJson(reader: JsonReader): ProofOfRequestIntro {
        var animation: String? = null
        var title: String? = null
        var body: String? = null
        var proofRequests: List<ProofOfRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so two "title" entries keep the second
            // one.
            when (reader.selectName(options)) {
                // A JSON null for any known key throws here at once, rather than at the
                // required-key checks below.
                0 -> animation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("animation", "animation", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                3 -> proofRequests = proofRequestsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("proofRequests", "proofRequests", reader)
                -1 -> {
                    // Keys not listed in options give -1, and both the name and its value are
                    // skipped, so an extra key such as "theme" does not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so an object without "body" fails only once the whole
        // object is consumed. An empty proofRequests array passes and yields an empty list.
        return ProofOfRequestIntro(
            animation =
                animation ?: throw Util.missingProperty("animation", "animation", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            proofRequests =
                proofRequests ?: throw Util.missingProperty("proofRequests", "proofRequests", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProofOfRequestIntro?,
    ) {
        // Callers writing nullable values must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("animation")
        stringAdapter.toJson(writer, value_.animation)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("proofRequests")
        proofRequestsAdapter.toJson(writer, value_.proofRequests)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProofOfRequestIntro)"
}
