/*
 * Enumerates the verification form fields and their snake_case JSON names; through the
 * FallbackEnum annotation, any JSON string matching no listed name decodes to UNKNOWN instead of
 * failing the parse.
 */
package com.velvomex.client.monolith.shared.model.verificationscreen

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class FieldType {
    @Json(name = "first_name")
    FIRST_NAME,

    @Json(name = "last_name")
    LAST_NAME,

    @Json(name = "date_of_birth")
    DATE_OF_BIRTH,

    @Json(name = "social_security_number")
    SOCIAL_SECURITY_NUMBER,

    @Json(name = "home_street_address")
    HOME_STREET_ADDRESS,

    @Json(name = "home_city")
    HOME_CITY,

    @Json(name = "home_state")
    HOME_STATE,

    @Json(name = "home_postal_code")
    HOME_POSTAL_CODE,

    @Json(name = "UNKNOWN")
    UNKNOWN
}
