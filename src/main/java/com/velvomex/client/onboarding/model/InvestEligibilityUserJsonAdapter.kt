package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts InvestEligibilityUser to and from a JSON object with the keys "birthdate" and
 * "nationality", handing each value to the adapter Moshi supplies for BirthDate or Nationality.
 * Both lookups happen once, in the constructor. Reading scans the object, skips unknown keys, and
 * fails if either value is null or absent. Writing emits both keys in a fixed order.
 */
class InvestEligibilityUserJsonAdapter(moshi: Moshi) : JsonAdapter<InvestEligibilityUser>() {

    private val options: JsonReader.Options = JsonReader.Options.of("birthdate", "nationality")
    private val birthDateAdapter: JsonAdapter<BirthDate> = moshi.adapter(BirthDate::class.java, emptySet(), "birthdate")
    private val nationalityAdapter: JsonAdapter<Nationality> = moshi.adapter(Nationality::class.java, emptySet(), "nationality")

    override fun toString(): String {
        // 43 = 21 + 21 + 1.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("InvestEligibilityUser")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InvestEligibilityUser {
        reader.beginObject()
        var birthdate: BirthDate? = null
        var nationality: Nationality? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // birthdate
                0 -> {
                    // The BirthDate adapter consumes the whole nested value before control returns
                    // to this loop.
                    birthdate = birthDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
                }
                // nationality
                1 -> {
                    nationality = nationalityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationality", "nationality", reader)
                }
            }
        }
        reader.endObject()
        // The checks run left to right, so when both keys are missing the error names birthdate.
        return InvestEligibilityUser(birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
            nationality ?: throw Util.missingProperty("nationality", "nationality", reader))
    }

    override fun toJson(writer: JsonWriter, value_: InvestEligibilityUser?) {
        // A null value is rejected instead of being written as JSON null; wrapping the adapter
        // with nullSafe() handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthdate")
        birthDateAdapter.toJson(writer, value_.birthdate)
        writer.name("nationality")
        nationalityAdapter.toJson(writer, value_.nationality)
        writer.endObject()
    }
}
