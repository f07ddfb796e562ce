/*
 * Turns a client PlasticErrors response into a list of ErrorDetail, one entry per error and in the
 * same order. Each entry keeps its code and an empty third field.
 */
package com.velvomex.features.plastic.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.plastic.model.PlasticErrors
import com.velvomex.repo.shared.error.ErrorDetail

class PlasticErrorMapper(private val resources: Resources) {
    /**
     * Looked up only on first use, so no resource is read when every code is in range.
     */
    private val unknownErrorMessage: String by lazy { loadUnknownErrorMessage() }
    private fun loadUnknownErrorMessage() = resources.getString(StringResources2.unknown_error_canonical)

    fun mapErrors(clientError: PlasticErrors): List<ErrorDetail> {
        val errors = mutableListOf<ErrorDetail>()
        clientError.errors.forEach { clientError ->
            with(clientError) {
                errors.add(
                    // Codes outside this range get a generic message instead of the server's text
                    if (code in -1..10000) {
                        ErrorDetail(code, message, "")
                    } else {
                        ErrorDetail(code, unknownErrorMessage, "")
                    }
                )
            }
        }
        return errors
    }
}
