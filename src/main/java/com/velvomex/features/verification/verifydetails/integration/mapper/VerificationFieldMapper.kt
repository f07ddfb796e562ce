/*
 * Turns one client verification field, whose value is a list of strings, into one or more domain
 * fields. The screen mapper flattens these results, so one source field can grow into several
 * domain fields. Birth dates are reformatted, street addresses are split into two lines, and every
 * other type keeps only its first value.
 */
package com.velvomex.features.verification.verifydetails.integration.mapper

import com.velvomex.client.monolith.shared.model.verificationscreen.FieldType as FieldType2
import com.velvomex.client.monolith.shared.model.verificationscreen.VerificationField
import com.velvomex.features.verification.verifydetails.domain.model.FieldType
import com.velvomex.features.verification.verifydetails.domain.model.VerificationField as VerificationField2
import com.velvomex.utils.DateUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class VerificationFieldMapper(
    private val fieldTypeMapper: FieldTypeMapper,
) {
    /**
     * Returns a list rather than a single field so that street address can expand into two
     * entries.
     */
    fun mapVerificationField(verificationField: VerificationField): List<VerificationField2> {
        when (verificationField.field) {
            // Every value element is parsed with DateUtils.isoFormatter before only the first is
            // kept, so a malformed later entry still throws. A value that parses to 5 March 1990
            // becomes "03051990", and an empty list gives null.
            FieldType2.DATE_OF_BIRTH -> {
                return listOf(
                    VerificationField2(
                        fieldTypeMapper.mapFieldType(verificationField.field),
                        verificationField.value.map { LocalDate.parse(it, DateUtils.isoFormatter) }.map {
                            "MMdduuuu".let { formatPattern ->
                                DateTimeFormatter.ofPattern(formatPattern).format(it)
                            }
                        }.firstOrNull(),
                    ),
                )
            }
            // The first element becomes line one and the second becomes line two, and either is
            // null when missing. Elements beyond the second are dropped.
            FieldType2.HOME_STREET_ADDRESS -> {
                return listOf(
                    VerificationField2(
                        FieldType.HOME_STREET_ADDRESS,
                        verificationField.value.firstOrNull(),
                    ),
                    VerificationField2(
                        FieldType.HOME_STREET_ADDRESS_LINE_2,
                        verificationField.value.getOrNull(1),
                    ),
                )
            }
            else -> {
                // Any other type keeps its first value or null, and extra elements are ignored.
                return listOf(
                    VerificationField2(
                        fieldTypeMapper.mapFieldType(verificationField.field),
                        verificationField.value.firstOrNull(),
                    ),
                )
            }
        }
    }
}
