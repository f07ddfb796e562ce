/*
 * Turns each open-request client error into a RepoError with the same code and the client text as
 * its description. The message shown is the client text only for codes in ERROR_CODE_RANGE; any
 * other code gets a localized generic message.
 */
package com.velvomex.base.integration.mapper.openrequest

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.openrequest.model.OpenRequestErrors
import com.velvomex.repo.shared.error.RepoError

class OpenRequestDomainErrorMapper(
    private val resources: Resources
) {

    private val genericErrorMessage by lazy { resources.getString(StringResources2.genericErrorMessage) }

    fun mapErrors(clientError: OpenRequestErrors): List<RepoError> = clientError.errors.map {
        when (it.code in ERROR_CODE_RANGE) {
            true -> RepoError(
                code = it.code,
                message = it.message,
                description = it.message,
            )
            false -> RepoError(
                code = it.code,
                message = genericErrorMessage,
                description = it.message,
            )
        }
    }

    companion object {
        /**
         * Inclusive at both ends: code 10000 keeps its own message, while 10001 or -1 shows the
         * generic text.
         */
        private val ERROR_CODE_RANGE = 0..10000
    }
}
