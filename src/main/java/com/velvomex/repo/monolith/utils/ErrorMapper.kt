/*
 * Turns a monolith error, whether a single detail or several, into a list of repository errors so
 * callers handle one shape; each keeps its code, and a null message becomes the default string.
 */
package com.velvomex.repo.monolith.utils

import android.content.res.Resources
import com.velvomex.client.monolith.shared.model.ErrorDetail
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.repo.shared.error.RepoError

class ErrorMapper(
    resources: Resources
){
    /**
     * Loaded from Resources on the first null message only, then cached for later mappings.
     */
    private val defaultMessage by lazy {
        resources.getString(MonolithStrings.default_error)
    }
    private fun ErrorDetail.toErrorDetail() = RepoError(
        code = code,
        message = message ?: defaultMessage
    )

    private fun mapErrorList(
        error: MonolithError.Multiple
    ): List<RepoError> {
        return error.errors.map { monolithError ->
            monolithError.toErrorDetail()
        }
    }

    private fun mapSingleError(
        error: MonolithError.Single
    ): List<RepoError> {
        // A single detail is still wrapped in a one-element list to match the multiple case.
        return listOf(error.detail.toErrorDetail())
    }

    fun map(
        error: MonolithError
    ): List<RepoError> {
        return when (error) {
            is MonolithError.Multiple -> mapErrorList(error)
            is MonolithError.Single -> mapSingleError(error)
        }

    }
}
