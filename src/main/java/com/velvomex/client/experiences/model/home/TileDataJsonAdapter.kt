/*
 * Converts TileData to and from a JSON object with Moshi, using three shared child adapters for
 * its five keys. fromJson gathers each key into a local as it appears, skips keys it does not
 * know, and builds TileData only after the object is closed. It fails if title or body is missing
 * or null, and leaves the other three fields null when they are absent. toJson always writes the
 * five keys in one fixed order.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TileDataJsonAdapter(moshi: Moshi) : JsonAdapter<TileData>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "cta", "action", "dismissible")

    /**
     * Shared by title and body; a null it returns is turned into an error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cta")

    /**
     * Uses the boxed Boolean type, so a JSON null gives a Kotlin null here instead of an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dismissible")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TileData").append(')')
    }

    override fun fromJson(reader: JsonReader): TileData {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        var cta: String? = null
        var action: String? = null
        var dismissible: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 if the name is
            // not listed there.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                reader)
                2 -> cta = nullableStringAdapter.fromJson(reader)
                3 -> action = nullableStringAdapter.fromJson(reader)
                4 -> dismissible = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Drops the unknown name and then its whole value, including any nested object
                    // or array, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent fails here with missingProperty, while a key given as null has
        // already failed during the read with unexpectedNull; for example {"body":"x"} ends here
        // for title.
        return TileData(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                cta = cta,
                action = action,
                dismissible = dismissible
        )
    }

    override fun toJson(writer: JsonWriter, value_: TileData?) {
        // A null TileData is rejected here, so a nullable value must be written through a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("dismissible")
        booleanAdapter.toJson(writer, value_.dismissible)
        writer.endObject()
    }
}
