/*
 * Converts ObjectId to and from a JSON object holding one string member, "value", with the string
 * itself handled by an adapter taken from the supplied Moshi. fromJson walks the object's names,
 * keeps the last "value" it sees and ignores any other name, then builds ObjectId; toJson writes
 * the same single-member shape back.
 */
package com.velvomex.client.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ObjectIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ObjectId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ObjectId {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches; on -1 it leaves the name in
            // place, so both skipName and skipValue must run to step past an unknown member.
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ObjectId(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ObjectId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of "GeneratedJsonAdapter(ObjectId)": 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ObjectId").append(')') }
}
