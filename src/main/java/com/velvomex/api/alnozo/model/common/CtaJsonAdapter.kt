/*
 * Converts Cta to and from a JSON object with the keys title and action, handing each value to a
 * String or URI adapter taken from the supplied Moshi instance. fromJson gathers each field into a
 * nullable local as keys arrive in any order, skips unknown keys, and builds the Cta only after
 * the object is closed. A missing or null field therefore fails with an exception instead of
 * producing a partly filled Cta.
 */
package com.velvomex.api.alnozo.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.net.URI

class CtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cta>() {

    /**
     * The index order matters: selectName returns 0 for title and 1 for action, which matches the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "action")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Cta").append(')') }

    override fun fromJson(reader: JsonReader): Cta {
        var title: String? = null
        var action: URI? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, while an explicit JSON null throws at
            // once instead of leaving the field unset.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> action = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                    "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been read, so
        // {"title":"x"} throws for action.
        return Cta(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Cta?) {
        // Nulls are rejected rather than written as JSON null; callers who need null output wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("action")
        uriAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
