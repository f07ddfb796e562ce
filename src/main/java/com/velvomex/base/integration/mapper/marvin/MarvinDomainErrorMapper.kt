/*
 * Builds RepoErrors from a Marvin error response, one per entry and in the same order. Each error
 * keeps its code. Its message passes through for codes 0 through 10000, and any code outside that
 * range gets a single localized generic message instead.
 */
package com.velvomex.base.integration.mapper.marvin

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.marvin.model.MarvinErrors
import com.velvomex.repo.shared.error.RepoError

class MarvinDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Not resolved until an out-of-range code first needs it.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources2.genericErrorMessage)
    }

    fun mapErrors(clientError: MarvinErrors): List<RepoError> {
        // Negative codes fall outside the range too, so they also get the fallback text.
        return clientError.errors.map { domainError ->
            when (domainError.code) {
                in 0..10000 -> RepoError(
                    code = domainError.code,
                    message = domainError.message,
                    "",
                )

                else -> RepoError(
                    code = domainError.code,
                    message = genericErrorMessage,
                    "",
                )
            }
        }
    }
}
