/*
 * Converts Confirmation to and from a JSON object with keys "title" and "steps", handing each
 * value to the adapter Moshi resolves for String or List<String>. fromJson stores values in
 * nullable locals as keys arrive in any order, then builds the object after the JSON object
 * closes, so both keys must be present and non-null. toJson writes both keys in fixed order and
 * refuses a null Confirmation.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ConfirmationJsonAdapter(moshi: Moshi) : JsonAdapter<Confirmation>() {
    /**
     * Position in this list is what selectName returns: 0 for title, 1 for steps, -1 for any other
     * key.
     */
    private val options = JsonReader.Options.of("title", "steps")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "steps")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Confirmation").append(')')
    }

    override fun fromJson(reader: JsonReader): Confirmation {
        var title: String? = null
        var steps: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once instead of counting as an absent key.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> steps = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key never seen leaves its local null and throws here, so {"title":"A"} fails on steps.
        return Confirmation(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Confirmation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("steps")
        listOfStringAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }
}
