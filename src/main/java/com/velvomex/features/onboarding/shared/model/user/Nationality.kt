/*
 * Citizenship country is required; birth country and visa may each be null.
 */
package com.velvomex.features.onboarding.shared.model.user

data class Nationality(
    val citizenshipCountry: String,
    val birthCountry: String?,
    val permanentResident: Boolean,
    val visa: Visa?
)
