/*
 * Reads and writes ConfirmationData as a flat JSON object with six required keys. One shared
 * String adapter handles the five text fields, and a separate LocalDate adapter handles
 * dateOfBirth. fromJson collects values into nullable locals during a single pass and builds the
 * object only after endObject, so a missing key is reported only once the whole object has been
 * consumed. toJson writes all six keys in a fixed order that matches the order of options.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class ConfirmationDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmationData>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the numbers in the
     * when branches of fromJson; reordering one without the other reads values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
            "dateOfBirth", "maskedSsn", "phoneNumber", "email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")
    /**
     * Moshi has no built-in adapter for java.time types, so an adapter for LocalDate must be
     * registered on the Moshi instance, or this lookup fails when the adapter is built.
     */
    private val dateOfBirthAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
            emptySet(), "dateOfBirth")

    override fun fromJson(reader: JsonReader): ConfirmationData {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: LocalDate? = null
        var maskedSsn: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value; for example, two "email"
            // entries leave the second one. An explicit JSON null for any key throws at once
            // through unexpectedNull.
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                            "firstName", reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                }
                2 -> {
                    dateOfBirth = dateOfBirthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
                            "dateOfBirth", reader)
                }
                3 -> {
                    maskedSsn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maskedSsn",
                            "maskedSsn", reader)
                }
                4 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                            "phoneNumber", reader)
                }
                5 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value of the unknown key, nested arrays or objects
                    // included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfirmationData(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
                maskedSsn = maskedSsn ?: throw Util.missingProperty("maskedSsn", "maskedSsn", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("dateOfBirth")
        dateOfBirthAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("maskedSsn")
        stringAdapter.toJson(writer, value_.maskedSsn)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ConfirmationData").append(')')
    }
}
