/*
 * Converts ProfileRequestData to and from a JSON object with snake_case keys. The constructor
 * looks up one child adapter per value type from the given Moshi, and both directions share those
 * adapters. fromJson walks the object once, matching each key to its index in options and
 * gathering values into nullable locals, then builds the result positionally; no key is required.
 * toJson writes all nineteen keys in one fixed order, whatever their values.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velvomex.client.monolith.shared.model.PermanentResidentStatus
import java.time.LocalDate

class ProfileRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileRequestData>() {

    /**
     * A key's position here is its branch number in fromJson's when, so reordering or inserting a
     * key means renumbering those branches. toJson spells the keys separately, so a rename must be
     * made in both places.
     */
    private val options = JsonReader.Options.of(
        "date_of_birth",
        "social_security_number",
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
        "verified_address",
        "rdi",
        "phone_number",
        "phone_number_verification",
        "sms_marketing_opt_in",
        "first_name",
        "last_name"
    )

    /**
     * One String adapter serves all thirteen string-valued keys, not only the date of birth.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "dateOfBirth")
    private val permanentResidentStatusAdapter = moshi.adapter<PermanentResidentStatus>(
        PermanentResidentStatus::class.java,
        emptySet(),
        "permanentResidentStatus"
    )
    private val visaTypeAdapter = moshi.adapter<UsaVisaType>(UsaVisaType::class.java, emptySet(), "visaType")
    /**
     * Moshi has no built-in LocalDate adapter, so the Moshi passed in must already provide one.
     * The lookup happens here, when this adapter is constructed.
     */
    private val visaExpirationDateAdapter =
        moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "visaExpirationDate")
    /**
     * Street address is a JSON array of strings, which is why the lookup uses the parameterized
     * List<String> type.
     */
    private val homeStreetAddressAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "homeStreetAddress"
    )
    private val phoneVerificationMethodAdapter = moshi.adapter<PhoneNumberAuthMethodData>(
        PhoneNumberAuthMethodData::class.java,
        emptySet(),
        "phoneVerificationMethod"
    )
    /**
     * The boxed Boolean class lets the value be null when it is read or written.
     */
    private val smsMarketingOptInAdapter =
        moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "smsMarketingOptIn")

    /**
     * Each local stays null if its key never appears. A key repeated in the input keeps its last
     * value, so {"rdi":"a","rdi":"b"} gives rdi = "b".
     */
    override fun fromJson(reader: JsonReader): ProfileRequestData {
        reader.beginObject()
        var dateOfBirth: String? = null
        var ssn: String? = null
        var citizenshipCountry: String? = null
        var birthCountry: String? = null
        var permanentResidentStatus: PermanentResidentStatus? = null
        var visaType: UsaVisaType? = null
        var visaExpirationDate: LocalDate? = null
        var homeStreetAddress: List<String>? = null
        var homeCity: String? = null
        var homeState: String? = null
        var homePostalCode: String? = null
        var homeCountry: String? = null
        var homeAddressVerified: String? = null
        var rdi: String? = null
        var phoneNumber: String? = null
        var phoneVerificationMethod: PhoneNumberAuthMethodData? = null
        var smsMarketingOptIn: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                0 -> dateOfBirth = stringAdapter.fromJson(reader)
                1 -> ssn = stringAdapter.fromJson(reader)
                2 -> citizenshipCountry = stringAdapter.fromJson(reader)
                3 -> birthCountry = stringAdapter.fromJson(reader)
                4 -> permanentResidentStatus = permanentResidentStatusAdapter.fromJson(reader)
                5 -> visaType = visaTypeAdapter.fromJson(reader)
                6 -> visaExpirationDate = visaExpirationDateAdapter.fromJson(reader)
                7 -> homeStreetAddress = homeStreetAddressAdapter.fromJson(reader)
                8 -> homeCity = stringAdapter.fromJson(reader)
                9 -> homeState = stringAdapter.fromJson(reader)
                10 -> homePostalCode = stringAdapter.fromJson(reader)
                11 -> homeCountry = stringAdapter.fromJson(reader)
                12 -> homeAddressVerified = stringAdapter.fromJson(reader)
                13 -> rdi = stringAdapter.fromJson(reader)
                14 -> phoneNumber = stringAdapter.fromJson(reader)
                15 -> phoneVerificationMethod = phoneVerificationMethodAdapter.fromJson(reader)
                16 -> smsMarketingOptIn = smsMarketingOptInAdapter.fromJson(reader)
                17 -> firstName = stringAdapter.fromJson(reader)
                18 -> lastName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed. Otherwise the loop
                    // would meet the same name again on every pass and never end.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go by position, so their order must match the ProfileRequestData constructor.
        // Swapping two strings such as firstName and lastName would still compile but would mix up
        // the values.
        return ProfileRequestData(
            dateOfBirth,
            ssn,
            citizenshipCountry,
            birthCountry,
            permanentResidentStatus,
            visaType,
            visaExpirationDate,
            homeStreetAddress,
            homeCity,
            homeState,
            homePostalCode,
            homeCountry,
            homeAddressVerified,
            rdi,
            phoneNumber,
            phoneVerificationMethod,
            smsMarketingOptIn,
            firstName,
            lastName
        )
    }

    /**
     * A null value is refused rather than written as JSON null. Every key is written even when its
     * value is null; JsonWriter omits a null-valued name unless serializeNulls is on, so the
     * output can hold fewer than nineteen keys.
     */
    override fun toJson(writer: JsonWriter, value: ProfileRequestData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("social_security_number")
        stringAdapter.toJson(writer, value.ssn)
        writer.name("citizenship_country")
        stringAdapter.toJson(writer, value.citizenshipCountry)
        writer.name("birth_country")
        stringAdapter.toJson(writer, value.birthCountry)
        writer.name("permanent_resident")
        permanentResidentStatusAdapter.toJson(writer, value.permanentResidentStatus)
        writer.name("visa_type")
        visaTypeAdapter.toJson(writer, value.visaType)
        writer.name("visa_expiration_date")
        visaExpirationDateAdapter.toJson(writer, value.visaExpirationDate)
        writer.name("home_street_address")
        homeStreetAddressAdapter.toJson(writer, value.homeStreetAddress)
        writer.name("home_city")
        stringAdapter.toJson(writer, value.homeCity)
        writer.name("home_state")
        stringAdapter.toJson(writer, value.homeState)
        writer.name("home_postal_code")
        stringAdapter.toJson(writer, value.homePostalCode)
        writer.name("home_country")
        stringAdapter.toJson(writer, value.homeCountry)
        writer.name("verified_address")
        stringAdapter.toJson(writer, value.homeAddressVerified)
        writer.name("rdi")
        stringAdapter.toJson(writer, value.rdi)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phone_number_verification")
        phoneVerificationMethodAdapter.toJson(writer, value.phoneVerificationMethod)
        writer.name("sms_marketing_opt_in")
        smsMarketingOptInAdapter.toJson(writer, value.smsMarketingOptIn)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the label's exact length: 21 characters of prefix including its
     * parenthesis, 18 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProfileRequestData").append(')')
    }
}
