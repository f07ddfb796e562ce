/*
 * Converts AccountsEnrollmentResponseV3 to and from a JSON object with one required key,
 * enrollments, whose value is handed to the EnrollmentV3 adapter that Moshi supplies at
 * construction. Reading walks the object's keys, keeps the last enrollments value seen and skips
 * every other key; the result is built only after endObject, which is where an absent key turns
 * into an error.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountsEnrollmentResponseV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountsEnrollmentResponseV3>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enrollments")

    private val enrollmentsAdapter: JsonAdapter<EnrollmentV3> =
        moshi.adapter(EnrollmentV3::class.java, emptySet(), "enrollments")

    override fun fromJson(reader: JsonReader): AccountsEnrollmentResponseV3 {
        reader.beginObject()
        var enrollments: EnrollmentV3? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON value that the adapter turns into null stops parsing here, while an
                // absent key is caught only when the result is built; both throw.
                0 -> enrollments =
                    enrollmentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enrollments", "enrollments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountsEnrollmentResponseV3(
            enrollments = enrollments ?: throw Util.missingProperty("enrollments", "enrollments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountsEnrollmentResponseV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enrollments")
        enrollmentsAdapter.toJson(writer, value_.enrollments)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("AccountsEnrollmentResponseV3").append(')')
        }
}
