/*
 * Converts each entry of a Scribe error response into a RepoError, keeping the code and order.
 * Only codes within 0..10000 carry the server's own message through; any other code is shown with
 * a shared localized fallback.
 */
package com.velvomex.base.integration.mapper.coach

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.scribe.model.esig.ScribeErrors
import com.velvomex.repo.shared.error.RepoError

class ScribeDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Lazy, so responses with only in-range codes never touch resources.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources2.genericErrorMessage)
    }

    /**
     * An empty error list yields an empty result.
     */
    fun mapErrors(clientError: ScribeErrors): List<RepoError> {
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
