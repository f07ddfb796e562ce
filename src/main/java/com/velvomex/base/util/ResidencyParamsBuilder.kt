/*
 * Collects residency fields into a map keyed by snake_case names; each setter stores one value
 * under its fixed key and returns the builder so calls chain, and params exposes the result.
 */
package com.velvomex.base.util

import com.velvomex.api.alnozo.model.UsaVisaType
import com.velvomex.internal.models.PermanentResidentStatus
import java.time.LocalDate
import java.util.HashMap

class ResidencyParamsBuilder {
    /**
     * Setting a key twice keeps the last value; nullable setters store null as an entry instead of
     * removing the key.
     */
    private val paramsMap = HashMap<String, Any?>()

    /**
     * Returns the backing map typed as read-only, not a copy, so later setter calls show up in it.
     */
    val params: Map<String, Any?> get() = paramsMap

    fun address(address: String) = apply {
        paramsMap["address"] = address
    }

    fun address2(address2: String?) = apply {
        paramsMap["address2"] = address2
    }

    fun birthCountry(birthCountry: String?) = apply {
        paramsMap["birth_country"] = birthCountry
    }

    fun citizenshipCountry(citizenshipCountry: String?) = apply {
        paramsMap["citizenship_country"] = citizenshipCountry
    }

    fun city(city: String) = apply {
        paramsMap["city"] = city
    }

    fun homeCountry(homeCountry: String?) = apply {
        paramsMap["home_country"] = homeCountry
    }

    fun permanentResident(status: PermanentResidentStatus?) = apply {
        paramsMap["permanent_resident"] = status
    }

    fun postalCode(postalCode: String) = apply {
        paramsMap["postal_code"] = postalCode
    }

    fun ssn(ssn: String?) = apply {
        paramsMap["ssn"] = ssn
    }

    fun state(state: String) = apply {
        paramsMap["state"] = state
    }

    fun visaExpirationDate(date: LocalDate?) = apply {
        paramsMap["visa_expiration_date"] = date
    }

    fun visaType(type: UsaVisaType?) = apply {
        paramsMap["visa_type"] = type
    }
}
