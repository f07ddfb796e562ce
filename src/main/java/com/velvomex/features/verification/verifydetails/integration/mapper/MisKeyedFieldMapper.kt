/*
 * Translates a single client mistyped-field flag into its domain constant, for use by the list
 * mapper.
 */
package com.velvomex.features.verification.verifydetails.integration.mapper

import com.velvomex.client.customers.model.identities.MisKeyedField as MisKeyedField2
import com.velvomex.features.verification.verifydetails.domain.model.MisKeyedField

internal class MisKeyedFieldMapper {
    /**
     * Exhaustive without an else branch, so a new client constant must be mapped here before this
     * compiles.
     */
    fun mapMisKeyedField(misKeyedField: MisKeyedField2): MisKeyedField = when (misKeyedField) {
        MisKeyedField2.MISKEYED_FIELD_DOB -> MisKeyedField.MISKEYED_FIELD_DOB
        MisKeyedField2.MISKEYED_FIELD_SSN -> MisKeyedField.MISKEYED_FIELD_SSN
        MisKeyedField2.UNKNOWN -> MisKeyedField.UNKNOWN
    }
}
