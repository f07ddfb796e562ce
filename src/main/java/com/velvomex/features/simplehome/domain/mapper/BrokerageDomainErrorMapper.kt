/*
 * Maps each brokerage client error to a RepoError with an empty third field. An empty error list
 * gives an empty result.
 */
package com.velvomex.features.simplehome.domain.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.RepoError

class BrokerageDomainErrorMapper(
    private val resources: Resources,
) {
    private val genericErrorMessage by lazy { resources.getString(StringResources.generic_error) }

    fun toDomainErrors(clientError: BrokerageErrors): List<RepoError> =
        clientError.errors.map { error ->
            when (error.code) {
                in 0..10000 -> RepoError(error.code, error.message, "")
                else -> RepoError(error.code, genericErrorMessage, "")
            }
        }
}
