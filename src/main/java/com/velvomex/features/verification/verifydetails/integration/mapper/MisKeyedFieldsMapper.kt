/*
 * Turns the mistyped-field list of a verification-fields response into domain constants through
 * the single-field mapper.
 */
package com.velvomex.features.verification.verifydetails.integration.mapper

import com.velvomex.client.customers.model.identities.VerificationFieldsResponse
import com.velvomex.features.verification.verifydetails.domain.model.MisKeyedField as DomainMisKeyedField

internal class MisKeyedFieldsMapper(
    private val fieldMapper: MisKeyedFieldMapper,
) {
    /**
     * Keeps the order and any duplicates of the response list, and an empty list gives an empty
     * result.
     */
    fun mapMisKeyedFields(response: VerificationFieldsResponse): List<DomainMisKeyedField> {
        return response.miskeyedFields.map {
            fieldMapper.mapMisKeyedField(it)
        }
    }
}
