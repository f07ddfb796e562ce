/*
 * Turns a client SolutionsErrors payload into a list of ErrorDetail, one per error and in the same
 * order. Codes from 0 to 10000 keep the server's message, while any other code keeps its number
 * but gets a localized generic message from resources. The description is left empty in both
 * cases.
 */
package com.velvomex.features.solutions.repo.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.solutions.model.SolutionsError
import com.velvomex.client.solutions.model.SolutionsErrors
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Mapper for converting API errors to domain error models
 */
class SolutionsErrorMapper(
    private val resources: Resources,
) {

    /**
     * Resolved on first use, so the Resources lookup happens once and only if an out-of-range code
     * appears.
     */
    private val unknownErrorMessage: String by lazy { resources.getString(StringResources2.unknownErrorMessage) }

    fun mapErrors(clientError: SolutionsErrors): List<ErrorDetail> {
        return clientError.errors.map { error: SolutionsError ->
            // Codes outside this range fall back to a generic message
            if (error.code in 0..10000) {
                ErrorDetail(
                    code = error.code,
                    message = error.message,
                    description = "",
                )
            } else {
                // Example: code 10001 or -1 lands here and keeps its code but shows the generic
                // message, while 10000 stays in the first branch because the range is inclusive.
                ErrorDetail(
                    code = error.code,
                    message = unknownErrorMessage,
                    description = "",
                )
            }
        }
    }
}
