/*
 * Creates in-app StashError objects with code 666 and the IN_APP namespace, reusing the message as
 * the description, and wraps a single error into a one-element StashErrors.
 */
package com.velvomex.base.integration.error

import com.velvomex.api.common.model.ErrorNameSpace
import com.velvomex.api.common.model.StashError
import com.velvomex.api.common.model.StashErrors

class StashErrorFactory {

    fun createInAppError(message: String): StashError {
        return StashError(
            code = 666,
            namespace = ErrorNameSpace.IN_APP,
            message = message,
            description = message
        )
    }

    fun wrapInStashErrors(error: StashError): StashErrors {
        return StashErrors(listOf(error))
    }
}
