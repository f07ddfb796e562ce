/*
 * Reads an identity form's field map by fixed snake_case keys and assembles the monolith client's
 * profile request data, passing enum-valued fields through the permanent-resident, visa-type and
 * phone auth mappers. Every value is read with a safe cast, so the request is built even when the
 * form is partly filled. The reopen and update request mappers both call this to fill their
 * payloads.
 */
package com.velvomex.base.integration.mapper.profile

import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.api.alnozo.model.UsaVisaType
import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod
import com.velvomex.internal.models.PermanentResidentStatus
import java.time.LocalDate
import com.velvomex.client.monolith.profile.model.PhoneNumberAuthMethodData as ClientPhoneNumberAuthMethodData
import com.velvomex.client.monolith.profile.model.ProfileRequestData as ClientProfileRequestData

public class ProfileRequestDataMapper(
    private val permanentResidentStatusMapper: PermanentResidentStatusMapper,
    private val usaVisaTypeMapper: UsaVisaTypeMapper,
    private val phoneNumberAuthMethodMapper: PhoneNumberAuthMethodMapper,
) {

    /**
     * Reads the form values by key; a value of an unexpected type becomes null.
     */
    public fun toClient(builder: IdentityFormBuilder): ClientProfileRequestData {
        // Keys must match the form's names exactly; a misspelt or absent key reads as null.
        val values = builder.fields

        // The phone verification entry is expected to be a nested map whose via entry holds the
        // auth method; if the entry is missing or not a map, phoneNumberVia is null.
        val phoneNumberVerification = (values["phone_number_verification"] as? Map<*, *>)
        @Suppress("UNCHECKED_CAST")
        val phoneNumberVia = phoneNumberVerification?.get("via") as? PhoneNumberAuthMethod

        // These slots must hold the domain enums themselves, so a plain string such as YES stored
        // there becomes null rather than being parsed.
        val permanentResidentStatus = values["permanent_resident"] as? PermanentResidentStatus
        val visaType = values["visa_type"] as? UsaVisaType

        // No field is required and none of the casts throws, so a wrong type, for example
        // date_of_birth stored as a LocalDate instead of a String, silently sends null for that
        // field.
        return ClientProfileRequestData(
            dateOfBirth = values["date_of_birth"] as? String,
            ssn = values["social_security_number"] as? String,
            citizenshipCountry = values["citizenship_country"] as? String,
            birthCountry = values["birth_country"] as? String,
            permanentResidentStatus = permanentResidentStatus?.let(permanentResidentStatusMapper::toClient),
            visaType = visaType?.let(usaVisaTypeMapper::toClient),
            visaExpirationDate = values["visa_expiration_date"] as? LocalDate,
            homeStreetAddress = values["home_street_address"] as? List<String>,
            homeCity = values["home_city"] as? String,
            homeState = values["home_state"] as? String,
            homePostalCode = values["home_postal_code"] as? String,
            homeCountry = values["home_country"] as? String,
            homeAddressVerified = values["verified_address"] as? String,
            rdi = values["rdi"] as? String,
            phoneNumber = values["phone_number"] as? String,
            phoneVerificationMethod = phoneNumberVia?.let {
                // The wrapper object is created only when a via value was found, so without one
                // phoneVerificationMethod stays null rather than an empty wrapper.
                ClientPhoneNumberAuthMethodData(
                    via = phoneNumberAuthMethodMapper.toClient(it),
                )
            },
            smsMarketingOptIn = values["sms_marketing_opt_in"] as? Boolean,
            firstName = values["first_name"] as? String,
            lastName = values["last_name"] as? String,
        )
    }
}
