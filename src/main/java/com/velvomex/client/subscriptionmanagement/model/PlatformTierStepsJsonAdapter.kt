/*
 * Converts PlatformTierSteps to and from a JSON object with the keys title and steps. fromJson
 * reads the keys in any order into nullable locals, sends each value to the String or List<String>
 * adapter, and builds the data class only after the object closes, so both keys must be present
 * and non-null. toJson writes both keys in a fixed order and rejects a null root value.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlatformTierStepsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlatformTierSteps>() {
    /**
     * The position in this list is the index that selectName returns, so 0 is title and 1 is steps
     * in the when below; reordering the names without changing the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "steps")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "steps")

    /**
     * 39 is only the starting capacity of the builder, and it matches the result exactly: 21
     * characters for the prefix, 17 for PlatformTierSteps and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PlatformTierSteps").append(')')
    }

    override fun fromJson(reader: JsonReader): PlatformTierSteps {
        var title: String? = null
        var steps: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options gives -1; if a key repeats, the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, which is a different error from the
                // missingProperty raised for an absent key.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> steps = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("steps", "steps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject. A key that never appeared leaves its local null, so
        // {"title":"A"} throws missingProperty for steps.
        return PlatformTierSteps(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlatformTierSteps?) {
        // Only a null root is refused here; wrapping the adapter with nullSafe() lets it write
        // null.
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
