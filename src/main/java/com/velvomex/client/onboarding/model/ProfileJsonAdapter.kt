/*
 * Maps Profile to and from a flat JSON object with sixteen snake_case keys through Moshi. Five
 * delegate adapters are resolved once in the constructor, one for each distinct value type, and
 * fromJson and toJson share them; the single nullable String adapter serves twelve properties.
 * fromJson collects each key into a nullable local in any order and builds the Profile after the
 * object closes. Only id and home_street_address are required, and every other property is null
 * when absent. toJson writes the keys in the same fixed order as the options list.
 */
package com.velvomex.client.onboarding.model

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
     * A key's position in this list is the index selectName returns, and the when branches in
     * fromJson are numbered to match; for example, avatar_url is 15. Adding or reordering a key
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            *arrayOf(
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
            ),
        )

    /**
     * This primitive int adapter backs only id, and a JSON null for id throws instead of giving
     * null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    /**
     * Moshi has no built-in adapter for java.time types, so this lookup fails at construction
     * unless the Moshi instance passed in can supply one for LocalDate. Because dateOfBirth is
     * nullable, a JSON null is accepted.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(
            LocalDate::class.java,
            emptySet(),
            "dateOfBirth",
        )

    /**
     * Despite the encryptedSsn label, this one adapter is reused for every nullable String
     * property in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "encryptedSsn",
        )

    /**
     * A JSON null for permanent_resident passes through as null, because the property is nullable.
     */
    private val permanentResidentStatusAdapter: JsonAdapter<PermanentResidentStatus?> =
        moshi.adapter(
            PermanentResidentStatus::class.java,
            emptySet(),
            "permanentResidentStatus",
        )

    /**
     * Built for List<String> through a parameterized type. homeStreetAddress is non-null, so an
     * absent or null value throws, while an empty array [] is accepted.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "homeStreetAddress",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"Profile"})"

    override fun fromJson(reader: JsonReader): Profile {
        // Every local starts as null so that, after the loop, null means the key never appeared
        // (for required fields) or was absent or explicitly null (for optional ones).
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
            // Unknown keys return -1 and are skipped with their values. If a key repeats, its last
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                // Optional fields take the adapter result as it is, so an explicit null and a
                // missing key both leave the property null.
                1 ->
                    dateOfBirth =
                        localDateAdapter.fromJson(reader)
                2 ->
                    encryptedSsn =
                        stringAdapter.fromJson(reader)
                3 ->
                    citizenshipCountry =
                        stringAdapter.fromJson(reader)
                4 ->
                    birthCountry =
                        stringAdapter.fromJson(reader)
                5 ->
                    permanentResidentStatus =
                        permanentResidentStatusAdapter.fromJson(reader)
                6 ->
                    visaType =
                        stringAdapter.fromJson(reader)
                7 ->
                    visaExpirationDate =
                        stringAdapter.fromJson(reader)
                8 ->
                    homeStreetAddress =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("homeStreetAddress", "home_street_address", reader)
                9 ->
                    homeCity =
                        stringAdapter.fromJson(reader)
                10 ->
                    homeState =
                        stringAdapter.fromJson(reader)
                11 ->
                    homePostalCode =
                        stringAdapter.fromJson(reader)
                12 ->
                    homeCountry =
                        stringAdapter.fromJson(reader)
                13 ->
                    phoneNumber =
                        stringAdapter.fromJson(reader)
                14 ->
                    phoneNumberType =
                        stringAdapter.fromJson(reader)
                15 ->
                    avatarUrl =
                        stringAdapter.fromJson(reader)
                else -> continue
            }
        }
        reader.endObject()
        // Required checks run only after endObject. For example, {"id":7,"home_street_address":[]}
        // gives id 7, an empty address list and null everywhere else, while dropping
        // home_street_address throws missingProperty.
        return Profile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            dateOfBirth = dateOfBirth,
            encryptedSsn = encryptedSsn,
            citizenshipCountry = citizenshipCountry,
            birthCountry = birthCountry,
            permanentResidentStatus = permanentResidentStatus,
            visaType = visaType,
            visaExpirationDate = visaExpirationDate,
            homeStreetAddress = homeStreetAddress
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
        value: Profile?,
    ) {
        // A null Profile is refused; wrap the adapter with nullSafe() to write a nullable Profile.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All sixteen names are passed to the writer in options order. With the writer's default
        // serializeNulls off, a null property's name is dropped along with its value, so the
        // output can lack optional keys.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("date_of_birth")
        localDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("encrypted_social_security_number")
        stringAdapter.toJson(writer, value.encryptedSsn)
        writer.name("citizenship_country")
        stringAdapter.toJson(writer, value.citizenshipCountry)
        writer.name("birth_country")
        stringAdapter.toJson(writer, value.birthCountry)
        writer.name("permanent_resident")
        permanentResidentStatusAdapter.toJson(writer, value.permanentResidentStatus)
        writer.name("visa_type")
        stringAdapter.toJson(writer, value.visaType)
        writer.name("visa_expiration_date")
        stringAdapter.toJson(writer, value.visaExpirationDate)
        writer.name("home_street_address")
        listOfStringAdapter.toJson(writer, value.homeStreetAddress)
        writer.name("home_city")
        stringAdapter.toJson(writer, value.homeCity)
        writer.name("home_state")
        stringAdapter.toJson(writer, value.homeState)
        writer.name("home_postal_code")
        stringAdapter.toJson(writer, value.homePostalCode)
        writer.name("home_country")
        stringAdapter.toJson(writer, value.homeCountry)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phone_number_type")
        stringAdapter.toJson(writer, value.phoneNumberType)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.endObject()
    }
}
