/*
 * Reads and writes OnboardingBffErrors, a JSON object whose only recognised key, "errors", holds
 * an array. The list adapter hands each element to the adapter Moshi finds for OnboardingBffError.
 * For a class marked @JsonClass(generateAdapter = true), that adapter is
 * OnboardingBffErrorJsonAdapter, so parsing here runs it once per entry.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [OnboardingBffErrors].
 */
public class OnboardingBffErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingBffErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errors",
    )

    /**
     * Built from List<OnboardingBffError> as a parameterized type, so Moshi keeps the element type
     * that a raw List class would lose.
     */
    private val errorsAdapter: JsonAdapter<List<OnboardingBffError>> =
        moshi.adapter<List<OnboardingBffError>>(Types.newParameterizedType(List::class.java, OnboardingBffError::class.java), emptySet<Annotation>(), "errors")

    override fun fromJson(reader: JsonReader): OnboardingBffErrors {
        var errors : List<OnboardingBffError>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An empty array gives an empty list and is accepted; only a null or absent
                // "errors" fails.
                0 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingBffErrors(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingBffErrors?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)

        writer.endObject()
    }

    /**
     * 41 = 21 for "GeneratedJsonAdapter(" + 19 for "OnboardingBffErrors" + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OnboardingBffErrors").append(')')
    }
}
