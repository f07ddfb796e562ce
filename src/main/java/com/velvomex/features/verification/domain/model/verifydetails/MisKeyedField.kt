/*
 * Enumerates mis-keyed field kinds: social security number, date of birth, or UNKNOWN.
 */
package com.velvomex.features.verification.domain.model.verifydetails

enum class MisKeyedField {
    MISKEYED_FIELD_SSN,
    MISKEYED_FIELD_DOB,
    UNKNOWN,
}
