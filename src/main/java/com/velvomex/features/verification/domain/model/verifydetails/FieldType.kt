/*
 * Enumerates name, birth date, social security number and home address fields, plus an UNKNOWN
 * entry.
 */
package com.velvomex.features.verification.domain.model.verifydetails

enum class FieldType {
    FIRST_NAME,
    LAST_NAME,
    DATE_OF_BIRTH,
    SOCIAL_SECURITY_NUMBER,
    HOME_STREET_ADDRESS,
    HOME_STREET_ADDRESS_LINE_2,
    HOME_CITY,
    HOME_STATE,
    HOME_POSTAL_CODE,
    UNKNOWN,
}
