/*
 * Maps an identity error response to a list of RepoError, one per entry and in input order. Codes
 * from 0 to 10000 keep the message sent with them, while codes outside that range keep their
 * number but take a generic localized message.
 */
package com.velvomex.base.integration.mapper.identity

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.identity.model.IdentityErrors
import com.velvomex.repo.shared.error.RepoError

class IdentityDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Fetched at most once per mapper instance.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources2.genericErrorMessage)
    }

    fun mapErrors(clientError: IdentityErrors): List<RepoError> {
        // For example, code 42 keeps its own message, but code 20000 gets the generic one.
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
