/*
 * Turns each subscription-management client error into a RepoError with the same code and an empty
 * description. The client message is kept only while the code falls in ERROR_CODE_RANGE; otherwise
 * a localized generic message is used.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import com.velvomex.repo.shared.error.RepoError

class SubscriptionManagementDomainErrorMapper(
    private val resources: Resources
) {

    private val genericErrorMessage by lazy { resources.getString(StringResources2.genericErrorMessage) }

    fun mapErrors(clientError: SubscriptionManagementErrors): List<RepoError> = clientError.errors.map {
        when (it.code in ERROR_CODE_RANGE) {
            true -> RepoError(code = it.code, message = it.message, description = "")
            false -> RepoError(code = it.code, message = genericErrorMessage, description = "")
        }
    }

    companion object {
        /**
         * In practice there is no lower bound: -5 keeps its own message, and only codes above
         * 10000, such as 10001, get the generic one.
         */
        private val ERROR_CODE_RANGE = Integer.MIN_VALUE..10000
    }
}
