package com.velvomex.features.invest.signup.smart.domain.mapper.brokerage

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.repo.shared.error.RepoError

/**
 * Maps client [BrokerageErrors] into domain-level [RepoError]s.
 */
internal class BrokerageDomainErrorMapper(
    private val resources: Resources
) {

    /**
     * Lazy, so the string is read only when an out-of-range code first appears, and then once per
     * mapper.
     */
    private val genericErrorMessage by lazy {
        resources.getString(StringResources.err_smart_favorited_lang_generic_title)
    }

    /**
     * Maps [BrokerageErrors] into a list of [RepoError]s.
     *
     * Every error keeps its code. If the code is between 0 and 10000, the error keeps its own message,
     * otherwise the generic error message is used.
     */
    fun mapErrors(clientError: BrokerageErrors): List<RepoError> {
        // Order and count follow the client errors, and an empty list maps to an empty list. The
        // range is inclusive: codes 0 and 10000 keep their own message, while -1 or 10001 get the
        // generic one.
        return clientError.errors.map { error ->
            when (error.code) {
                in 0..10000 -> RepoError(
                    errorCode = error.code,
                    errorMsg = error.message,
                    fallbackErrorMessage = ""
                )
                else -> RepoError(
                    errorCode = error.code,
                    errorMsg = genericErrorMessage,
                    fallbackErrorMessage = ""
                )
            }
        }
    }
}
