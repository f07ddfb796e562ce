/*
 * Converts HomeInsuranceRequestUserData to and from a flat JSON object of four string fields, all
 * of them required. One shared String adapter handles every field. fromJson collects values into
 * nullable locals while scanning keys in any order, and builds the model only after the object
 * ends. It fails if any field is missing or null.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HomeInsuranceRequestUserDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeInsuranceRequestUserData>() {
    /**
     * The index order here must match branches 0 to 3 below; date_of_birth, first_name and
     * last_name are the snake_case forms of the Kotlin property names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date_of_birth", "email", "first_name", "last_name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateOfBirth")

    override fun fromJson(reader: JsonReader): HomeInsuranceRequestUserData {
        var dateOfBirth: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // date_of_birth is kept as whatever string the JSON holds; no date format is
                    // checked here.
                    dateOfBirth = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("dateOfBirth", "date_of_birth", reader)
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("email", "email", reader)
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("firstName", "first_name", reader)
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("lastName", "last_name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of the unmatched key, nested objects or
                    // arrays included, so the next hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If date_of_birth never appears, the loop finishes normally and construction then throws
        // missingProperty naming dateOfBirth and date_of_birth.
        return HomeInsuranceRequestUserData(
            dateOfBirth = dateOfBirth
                ?: throw missingProperty("dateOfBirth", "date_of_birth", reader),
            email = email ?: throw missingProperty("email", "email", reader),
            firstName = firstName ?: throw missingProperty("firstName", "first_name", reader),
            lastName = lastName ?: throw missingProperty("lastName", "last_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeInsuranceRequestUserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("HomeInsuranceRequestUserData").append(')') }
}
