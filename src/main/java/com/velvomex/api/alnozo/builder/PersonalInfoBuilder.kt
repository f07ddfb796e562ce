/*
 * Collects personal details into one mutable map keyed by snake_case names; each setter writes one
 * key and returns the same builder, so calls can be chained.
 */
package com.velvomex.api.alnozo.builder

/**
 * Builds the map of personal information fields.
 */
class PersonalInfoBuilder {
    /**
     * Callers read this map after the setters run. Calling a setter twice keeps only the last
     * value, and a null argument stores a null entry instead of removing the key.
     */
    val fields: MutableMap<String, Any?> = mutableMapOf()

    fun setDateOfBirth(dateOfBirth: String?) = apply {
        fields["date_of_birth"] = dateOfBirth
    }

    fun setFirstName(firstName: String?) = apply {
        fields["first_name"] = firstName
    }

    fun setHomeCity(homeCity: String?) = apply {
        fields["home_city"] = homeCity
    }

    fun setHomePostalCode(homePostalCode: String?) = apply {
        fields["home_postal_code"] = homePostalCode
    }

    fun setHomeState(homeState: String?) = apply {
        fields["home_state"] = homeState
    }

    fun setHomeStreetAddress(homeStreetAddress: List<String>) = apply {
        fields["home_street_address"] = homeStreetAddress
    }

    fun setLastName(lastName: String?) = apply {
        fields["last_name"] = lastName
    }

    fun setSocialSecurityNumber(socialSecurityNumber: String?) = apply {
        fields["social_security_number"] = socialSecurityNumber
    }
}
