/*
 * Turns each platform tiers client error into a DomainError, keeping the errors in order. The code
 * and raw message are always carried over, and the middle argument is the error's own message only
 * for codes in 0..10000.
 */
package com.velvomex.base.integration.mapper.platformtiers

import android.content.res.Resources
import com.velvomex.base.resources.CommonStrings
import com.velvomex.client.platformtiers.model.PlatformTiersErrors
import com.velvomex.repo.shared.error.DomainError

class PlatformTiersDomainErrorMapper(
    private val resources: Resources,
) {
    /**
     * Read on first use, so the string resource is looked up at most once per mapper.
     */
    private val genericErrorMessage: String by lazy {
        resources.getString(CommonStrings.generic_error_message)
    }

    fun map(clientError: PlatformTiersErrors): List<DomainError> {
        return clientError.errors.map { error ->
            if (error.code in 0..10000) {
                DomainError(error.code, error.message, error.message)
            } else {
                DomainError(error.code, genericErrorMessage, error.message)
            }
        }
    }

}
