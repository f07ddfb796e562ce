/*
 * Reads and writes UserRquestData as a JSON object through Moshi. fromJson walks the object's
 * names, matches each one against the options table by index and passes its value to one shared
 * nullable string adapter. toJson writes all seven names in a fixed order through that same
 * adapter. Because the when branches in fromJson and the names in options are paired by position,
 * the two must be changed together.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserRquestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRquestData>() {

    /**
     * The position of each name sets the index that selectName returns. For example, index 2 is
     * first_name, so reordering this list would route values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "password", "first_name", "last_name", "phone_number", "date_of_birth", "token")
    /**
     * One nullable String adapter serves every field, so a JSON null for any key is stored as null
     * rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): UserRquestData {
        var email: String? = null
        var password: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var dateOfBirth: String? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1. A repeated name simply overwrites the earlier value,
            // so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader)
                1 -> password = stringAdapter.fromJson(reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                4 -> phoneNumber = stringAdapter.fromJson(reader)
                5 -> dateOfBirth = stringAdapter.fromJson(reader)
                6 -> token = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required. An empty object {} therefore yields an instance whose seven fields
        // are all null.
        return UserRquestData(email, password, firstName, lastName, phoneNumber, dateOfBirth, token)
    }

    override fun toJson(writer: JsonWriter, value_: UserRquestData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("UserRquestData")
            append(')')
        }
    }
}
