/*
 * Domain names for the fields a verification screen can carry, including a second street-address
 * line produced by splitting one source field.
 */
package com.velvomex.features.verification.verifydetails.domain.model

internal enum class FieldType {
    FIRST_NAME,
    LAST_NAME,
    DATE_OF_BIRTH,
    SOCIAL_SECURITY_NUMBER,
    HOME_STREET_ADDRESS,
    HOME_STREET_ADDRESS_LINE_2,
    HOME_CITY,
    HOME_STATE,
    HOME_POSTAL_CODE,
    UNKNOWN
}
