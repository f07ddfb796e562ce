/*
 * Turns customer-service failures into an ErrorDetail carrying a code and a user-facing message.
 */
package com.velvomex.base.integration.mapper.onboarding

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.CustomerStatus
import com.velvomex.client.customers.model.CustomersFailure
import com.velvomex.client.customers.model.CustomersRemoteError
import com.velvomex.client.customers.model.ErrorMessage
import com.velvomex.client.customers.model.FieldViolations
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes.CustomerError

/**
 * Resources are needed only to load the fallback message.
 */
class CustomersErrorMapper(private val resources: Resources) {

    /**
     * Loaded from resources on first use and then reused for every later error.
     */
    private val genericMessage by lazy {
        resources.getString(StringResources.ERROR_040)
    }

    /**
     * NOT_FOUND maps to its in-app code; any other code gets 999999111. The message comes from
     * ErrorMessage text, else the first field violation's description, else the generic message.
     */
    private fun mapRemoteError(e: CustomersRemoteError): ErrorDetail {
        return ErrorDetail(
            code = if (e.code == "NOT_FOUND") CustomerError.NOT_FOUND.code else 999999111,
            message = when (val details = e.details) {
                is ErrorMessage -> details.message
                is FieldViolations -> details.fieldViolations
                    .firstOrNull()?.description ?: genericMessage

                CustomerStatus.Unknown -> genericMessage
                else -> genericMessage
            }
        )
    }

    /**
     * A CustomersFailure carries no details, so it gets the same fallback code and generic message
     * used for unrecognised remote errors.
     */
    fun map(clientModel: CustomerModel) = when (clientModel) {
        is CustomersFailure -> ErrorDetail(
            code = 999999111,
            message = genericMessage
        )

        is CustomersRemoteError -> mapRemoteError(clientModel)
    }
}
