/*
 * Converts an ObjectId to and from a JSON object that holds one string field, value. It uses a
 * String adapter taken from the Moshi instance passed in. fromJson reads names until the object
 * closes, keeps the value field and skips every other name, then builds the ObjectId. toJson
 * writes the same one-field object back.
 */
package com.velvomex.client.experiences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class ObjectIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ObjectId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val valueAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): ObjectId {
        var valueValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of being stored. If value appears twice,
                // the later one overwrites the earlier.
                0 -> valueValue =
                    valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no value field fails here. So {} throws, while {"value":"a","x":1} yields
        // an ObjectId whose value is a, because x was skipped.
        return ObjectId(
            value = valueValue ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toJson(
        writer: JsonWriter,
        value: ObjectId?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The capacity 30 is the exact length of GeneratedJsonAdapter(ObjectId): 21 + 8 + 1
     * characters.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("ObjectId").append(')') }
}
