/*
 * Reads and writes OnboardingBffError as a JSON object with the keys "code", "namespace" and
 * "message". fromJson streams the object into three local variables and ignores unknown keys. Only
 * after endObject does it check that all three were present. toJson emits them in that fixed
 * order, and one string adapter serves both namespace and message.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [OnboardingBffError].
 */
public class OnboardingBffErrorJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingBffError>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "namespace",
        "message",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "code")
    /**
     * Shared by namespace and message; "namespace" is only the field name Moshi reports if the
     * lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "namespace")

    override fun fromJson(reader: JsonReader): OnboardingBffError {
        var code : Int? = null
        var namespace : String? = null
        var message : String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The int adapter reads the number, so "code": 404 gives 404; a value that is
                // present but null fails at once, naming both the property and the JSON key.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace", "namespace", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are found only here, after the whole object is read, so
        // {"code":1,"message":"x"} fails on namespace even though the other two parsed.
        return OnboardingBffError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingBffError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)

        writer.name("namespace")
        stringAdapter.toJson(writer, value.namespace)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    /**
     * Capacity 40 is 21 for "GeneratedJsonAdapter(", plus 18 for "OnboardingBffError", plus 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OnboardingBffError").append(')')
    }
}
