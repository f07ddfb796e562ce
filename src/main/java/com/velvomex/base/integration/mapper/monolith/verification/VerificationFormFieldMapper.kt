/*
 * Converts a client-side form field into the API-side VerificationFormField, turning each entry of
 * its value list into a string.
 */
package com.velvomex.base.integration.mapper.monolith.verification

import com.velvomex.api.alnozo.model.documentverification.VerificationFormField

class VerificationFormFieldMapper {
    /**
     * An empty value list gives an empty list of strings.
     */
    fun map(clientModel: com.velvomex.client.monolith.shared.model.VerificationFormField) = VerificationFormField(
        field = clientModel.field,
        value = clientModel.value.map { it.toString() },
        error = clientModel.error,
    )
}
