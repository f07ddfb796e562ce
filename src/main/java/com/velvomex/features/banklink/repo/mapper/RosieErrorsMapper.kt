/*
 * Turns the client error list into shared ErrorDetail items, one per error, copying the code and
 * message.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.client.rosie.model.RosieErrors
import com.velvomex.repo.shared.error.ErrorDetail

class RosieErrorsMapper {

    fun mapToDomain(clientModel: RosieErrors): List<ErrorDetail> {
        // The third ErrorDetail argument is always null.
        return clientModel.errors.map { error ->
            ErrorDetail(
                code = error.code,
                message = error.message,
                null
            )
        }
    }
}
