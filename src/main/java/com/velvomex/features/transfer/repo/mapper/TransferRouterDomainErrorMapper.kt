/*
 * Maps each Transfer Router client error to a RepoError, one for one and in order, keeping the
 * error code and choosing the message by that code.
 */
package com.velvomex.features.transfer.repo.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.transferrouter.model.TransferRouterError
import com.velvomex.client.transferrouter.model.TransferRouterErrors
import com.velvomex.repo.shared.error.RepoError

/**
 * Maps Transfer Router-specific client errors to the generic [RepoError] models used domain-wide
 */
internal class TransferRouterDomainErrorMapper(
    private val resources: Resources,
) {

    /**
     * Loaded on first use only, so a list with only low codes never reads the string.
     */
    private val genericErrorMessage by lazy { resources.getString(StringResources.error_screen_generic_error) }

    /**
     * Example: codes -5 and 10000 keep their own message, while 10001 gets the generic text.
     */
    fun mapErrors(clientError: TransferRouterErrors): List<RepoError> = clientError.errors.map { it: TransferRouterError ->
        when (it.code) {
            in Int.MIN_VALUE..10000 -> { // Codes up to 10000 keep the client's message
                RepoError(
                    code = it.code,
                    message = it.message,
                    "",
                )
            }
            else -> {
                RepoError(
                    code = it.code,
                    message = genericErrorMessage,
                    "",
                )
            }
        }
    }
}
