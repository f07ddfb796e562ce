/*
 * Domain names for which identity fields were reported as mistyped.
 */
package com.velvomex.features.verification.verifydetails.domain.model

internal enum class MisKeyedField {
    MISKEYED_FIELD_SSN,
    MISKEYED_FIELD_DOB,
    UNKNOWN,
}
