/*
 * Converts API error responses into StashErrors or into the repository's ErrorDetail list. Each
 * request error becomes a message through the message resolver and is wrapped as an in-app error
 * by the factory. The list forms then convert the result to repo errors with the in-app error
 * factory. Input without errors is rejected with an exception.
 */
package com.velvomex.base.integration.util

import com.velvomex.api.common.model.StashErrors
import com.velvomex.api.alnozo.model.CombinedResponse
import com.velvomex.api.alnozo.model.ErrorResponse
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.error.StashErrorFactory
import com.velvomex.base.util.RequestErrorMessageResolver
import com.velvomex.repo.shared.error.ErrorDetail

class StashErrorConverter(
    private val errorMessageUtils: RequestErrorMessageResolver,
    private val errorFactory: StashErrorFactory,
    private val inAppErrorFactory: InAppErrorFactory
) {

    /**
     * A response whose hasError() is false throws IllegalArgumentException; otherwise its
     * requestError must also be non-null, or the !! throws, and it becomes one in-app error inside
     * a StashErrors.
     */
    fun toStashErrors(response: ErrorResponse): StashErrors {
        if (!response.hasError()) {
            throw IllegalArgumentException("No errors found, what are you doing here?!")
        } else {
            val requestError = response.requestError
            val message = errorMessageUtils.getMessageForResource(requestError!!)

            return errorFactory.wrapInStashErrors(errorFactory.createInAppError(message))
        }
    }

    /**
     * Runs the same steps as toStashErrors, then converts the wrapped StashErrors to ErrorDetail
     * values through the in-app error factory.
     */
    fun toErrorList(response: ErrorResponse): List<ErrorDetail> {
        if (!response.hasError()) {
            throw IllegalArgumentException("No errors found, what are you doing here?!")
        } else {
            val requestError = response.requestError
            val message = errorMessageUtils.getMessageForResource(requestError!!)

            val errors = errorFactory.wrapInStashErrors(errorFactory.createInAppError(message))

            return inAppErrorFactory.toRepoErrors(errors)
        }
    }

    /** The combined response's errors as repo errors, one per failed member. */
    fun mapCombinedErrors(combinedResponse: CombinedResponse): List<ErrorDetail> =
        inAppErrorFactory.toRepoErrors(combinedToStashErrors(combinedResponse))

    /**
     * A null requestErrors list throws at the !!, an empty one throws IllegalArgumentException,
     * and a null element throws at it!!. Otherwise each element becomes one in-app error in order;
     * for example, two request errors yield a StashErrors holding two in-app errors.
     */
    fun combinedToStashErrors(combinedResponse: CombinedResponse): StashErrors {
        val requestErrors = combinedResponse.requestErrors
        if (requestErrors!!.isEmpty()) {
            throw IllegalArgumentException("No errors found, what are you trying to convert?")
        }
        return StashErrors(
            requestErrors.map {
                errorFactory.createInAppError(errorMessageUtils.getMessageForResource(it!!))
            }
        )
    }
}
