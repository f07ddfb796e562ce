/*
 * Converts MixpanelEvent to and from a JSON object with the keys "key" and "name". fromJson
 * accepts these keys in any order, skips others and throws if either is missing or null. toJson
 * always writes "key" and then "name".
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MixpanelEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MixpanelEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name")

    /**
     * One String adapter handles both properties, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(" + "MixpanelEvent" + ")"

    override fun fromJson(reader: JsonReader): MixpanelEvent {
        var key: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "key" and index 1 is "name", following the order of the options list.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unrecognized keys are skipped, name and value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A local left null means the key never appeared, so missingProperty throws, naming that
        // key.
        return MixpanelEvent(key = key ?: throw Util.missingProperty("key", "key", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader))
    }
    
    override fun toJson(writer: JsonWriter, value: MixpanelEvent?) {
        // A null value is rejected; wrap the adapter in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
