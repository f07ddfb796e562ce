/*
 * Reads and writes a VerificationScreen as a JSON object, delegating the screen value to the
 * ScreenType adapter and the fields array to a list adapter taken from Moshi. fromJson collects
 * each property into a nullable local and builds the screen only after the object closes, so the
 * keys may arrive in any order.
 */
package com.velvomex.client.monolith.shared.model.verificationscreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerificationScreenJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationScreen>() {
    /**
     * The index order here must match the when branches: 0 is screen, 1 is fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen", "fields")
    private val screenAdapter: JsonAdapter<ScreenType> = moshi.adapter(ScreenType::class.java, emptySet(), "screen")
    private val fieldsAdapter: JsonAdapter<List<VerificationField>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VerificationField::class.java),
        emptySet(),
        "fields"
    )

    override fun fromJson(reader: JsonReader): VerificationScreen {
        var screen: ScreenType? = null
        var fields: List<VerificationField>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown name without consuming it, so both the name and
            // its value must be skipped, and extra keys are simply ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once, while a repeated key just overwrites the
                // earlier value.
                0 -> screen = this.screenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "screen",
                        "screen",
                        reader
                    )

                1 -> fields = this.fieldsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fields",
                        "fields",
                        reader
                    )
            }
        }
        reader.endObject()

        // Absent keys throw only here; for example {"screen":"verify_ssn","fields":[]} yields
        // VERIFY_SSN with an empty list.
        return VerificationScreen(
            screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificationScreen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen")
        this.screenAdapter.toJson(writer, value_.screen)
        writer.name("fields")
        this.fieldsAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }

    /**
     * Capacity 40 fits exactly the 21 + 18 + 1 characters appended.
     */
    override fun toString(): String = StringBuilder(40).apply {
        append("GeneratedJsonAdapter(")
        append("VerificationScreen")
        append(')')
    }.toString()
}
