/*
 * Translates the client field type into the domain field type constant by constant, and is called
 * by the field mapper for every field except street address.
 */
package com.velvomex.features.verification.verifydetails.integration.mapper

import com.velvomex.client.monolith.shared.model.verificationscreen.FieldType as FieldType2
import com.velvomex.features.verification.verifydetails.domain.model.FieldType

internal class FieldTypeMapper {
    /**
     * With no else branch, adding a constant to the client type stops this from compiling until it
     * is mapped. HOME_STREET_ADDRESS_LINE_2 is never returned here, because only the field mapper
     * creates it.
     */
    fun mapFieldType(fieldType: FieldType2): FieldType =
        when (fieldType) {
            FieldType2.FIRST_NAME -> FieldType.FIRST_NAME
            FieldType2.LAST_NAME -> FieldType.LAST_NAME
            FieldType2.DATE_OF_BIRTH -> FieldType.DATE_OF_BIRTH
            FieldType2.SOCIAL_SECURITY_NUMBER -> FieldType.SOCIAL_SECURITY_NUMBER
            FieldType2.HOME_STREET_ADDRESS -> FieldType.HOME_STREET_ADDRESS
            FieldType2.HOME_CITY -> FieldType.HOME_CITY
            FieldType2.HOME_STATE -> FieldType.HOME_STATE
            FieldType2.HOME_POSTAL_CODE -> FieldType.HOME_POSTAL_CODE
            FieldType2.UNKNOWN -> FieldType.UNKNOWN
        }
}
