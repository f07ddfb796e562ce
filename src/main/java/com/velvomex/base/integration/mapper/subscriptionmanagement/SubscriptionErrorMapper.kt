/*
 * Turns a client error payload into ErrorDetail entries, one per error and in the same order, with
 * an empty string as the third argument.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import com.velvomex.repo.shared.error.ErrorDetail

class SubscriptionErrorMapper(
    private val resources: Resources
) {

    /**
     * Resolved only on first use, so the string lookup runs at most once and only if a code above
     * 10000 appears.
     */
    private val defaultMessage by lazy {
        resources.getString(StringResources2.genericErrorMessage)
    }

    fun toErrorList(clientError: SubscriptionManagementErrors): List<ErrorDetail> {
        return clientError.errors.map { error ->
            // Codes above 10000 are shown with the generic message instead of the server's one
            if (error.code in Int.MIN_VALUE until 10001) {
                ErrorDetail(error.code, error.message, "")
            } else {
                ErrorDetail(error.code, defaultMessage, "")
            }
        }
    }
}
