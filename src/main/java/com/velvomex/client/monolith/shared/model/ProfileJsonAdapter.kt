/*
 * Maps Profile to and from a flat JSON object of sixteen snake_case keys. fromJson keeps one
 * nullable local per property and fills them as keys arrive in any order. After endObject it
 * builds the Profile and throws for a missing id or home_street_address; the other fourteen fields
 * default to null when absent. toJson names all sixteen keys in the options order and passes each
 * value to the adapter for its type. Five adapters, fetched once from Moshi at construction, are
 * shared between both directions.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class ProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Profile>() {
    /**
     * Order matters: each key's position is the index that the when in fromJson switches on, so
     * inserting a key shifts every later branch; e.g. home_street_address is 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "date_of_birth",
            "encrypted_social_security_number",
            "citizenship_country",
            "birth_country",
            "permanent_resident",
            "visa_type",
            "visa_expiration_date",
            "home_street_address",
            "home_city",
            "home_state",
            "home_postal_code",
            "home_country",
            "phone_number",
            "phone_number_type",
            "avatar_url",
        )

    /**
     * The primitive int adapter backs the non-null id; the field-name argument only labels lookup
     * errors.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Moshi has no built-in LocalDate adapter, so the Moshi passed in must provide one or
     * construction fails here.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "dateOfBirth")

    /**
     * One String adapter serves all twelve string-typed properties, even though it is requested
     * under the encryptedSsn name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "encryptedSsn")

    private val permanentResidentStatusAdapter: JsonAdapter<PermanentResidentStatus> =
        moshi.adapter(PermanentResidentStatus::class.java, emptySet(), "permanentResidentStatus")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because generic
     * arguments are erased from a class literal.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "homeStreetAddress",
        )

    override fun fromJson(reader: JsonReader): Profile {
        var id: Int? = null
        var dateOfBirth: LocalDate? = null
        var encryptedSsn: String? = null
        var citizenshipCountry: String? = null
        var birthCountry: String? = null
        var permanentResidentStatus: PermanentResidentStatus? = null
        var visaType: String? = null
        var visaExpirationDate: String? = null
        var homeStreetAddress: List<String>? = null
        var homeCity: String? = null
        var homeState: String? = null
        var homePostalCode: String? = null
        var homeCountry: String? = null
        var phoneNumber: String? = null
        var phoneNumberType: String? = null
        var avatarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip sub value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id throws rather than being stored, because id has no nullable
                // slot in Profile.
                0 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                // Nullable fields store whatever the adapter returns, so an explicit null and an
                // absent key both end as null; a repeated key overwrites the earlier value.
                1 -> dateOfBirth = localDateAdapter.fromJson(reader)
                2 -> encryptedSsn = stringAdapter.fromJson(reader)
                3 -> citizenshipCountry = stringAdapter.fromJson(reader)
                4 -> birthCountry = stringAdapter.fromJson(reader)
                5 -> permanentResidentStatus = permanentResidentStatusAdapter.fromJson(reader)
                6 -> visaType = stringAdapter.fromJson(reader)
                7 -> visaExpirationDate = stringAdapter.fromJson(reader)
                // The address list may be empty but not null; a null here throws at once.
                8 ->
                    homeStreetAddress =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("homeStreetAddress", "home_street_address", reader)
                9 -> homeCity = stringAdapter.fromJson(reader)
                10 -> homeState = stringAdapter.fromJson(reader)
                11 -> homePostalCode = stringAdapter.fromJson(reader)
                12 -> homeCountry = stringAdapter.fromJson(reader)
                13 -> phoneNumber = stringAdapter.fromJson(reader)
                14 -> phoneNumberType = stringAdapter.fromJson(reader)
                15 -> avatarUrl = stringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        // Required fields are checked only now, after every key has been seen, since keys may
        // arrive in any order; e.g. {"home_street_address":[],"id":7} yields id 7 and an empty
        // address list.
        reader.endObject()
        return Profile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            dateOfBirth = dateOfBirth,
            encryptedSsn = encryptedSsn,
            citizenshipCountry = citizenshipCountry,
            birthCountry = birthCountry,
            permanentResidentStatus = permanentResidentStatus,
            visaType = visaType,
            visaExpirationDate = visaExpirationDate,
            homeStreetAddress =
                homeStreetAddress
                    ?: throw Util.missingProperty("homeStreetAddress", "home_street_address", reader),
            homeCity = homeCity,
            homeState = homeState,
            homePostalCode = homePostalCode,
            homeCountry = homeCountry,
            phoneNumber = phoneNumber,
            phoneNumberType = phoneNumberType,
            avatarUrl = avatarUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Profile?,
    ) {
        // Only non-null values are written; a null Profile must be handled by wrapping this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("date_of_birth")
        // Nullable properties go straight to their adapters, so how a null is emitted depends on
        // those adapters and on the writer's serializeNulls setting.
        localDateAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("encrypted_social_security_number")
        stringAdapter.toJson(writer, value_.encryptedSsn)
        writer.name("citizenship_country")
        stringAdapter.toJson(writer, value_.citizenshipCountry)
        writer.name("birth_country")
        stringAdapter.toJson(writer, value_.birthCountry)
        writer.name("permanent_resident")
        permanentResidentStatusAdapter.toJson(writer, value_.permanentResidentStatus)
        writer.name("visa_type")
        stringAdapter.toJson(writer, value_.visaType)
        writer.name("visa_expiration_date")
        stringAdapter.toJson(writer, value_.visaExpirationDate)
        writer.name("home_street_address")
        listOfStringAdapter.toJson(writer, value_.homeStreetAddress)
        writer.name("home_city")
        stringAdapter.toJson(writer, value_.homeCity)
        writer.name("home_state")
        stringAdapter.toJson(writer, value_.homeState)
        writer.name("home_postal_code")
        stringAdapter.toJson(writer, value_.homePostalCode)
        writer.name("home_country")
        stringAdapter.toJson(writer, value_.homeCountry)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phone_number_type")
        stringAdapter.toJson(writer, value_.phoneNumberType)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    /**
     * Capacity 29 equals the length of the text: 21 for the prefix, 7 for Profile and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Profile").append(')')
        }
}
