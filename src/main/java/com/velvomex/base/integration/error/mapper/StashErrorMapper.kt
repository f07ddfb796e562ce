/*
 * Copies a StashError's code, message and description into the factory's toRepoError and always
 * returns Some, so in HttpErrorMapper's mapper list no mapper after it is ever called.
 */
package com.velvomex.base.integration.error.mapper

import arrow.core.Option
import arrow.core.Some
import com.velvomex.api.common.model.StashError
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.repo.shared.error.ErrorDetail

class StashErrorMapper : StashErrorMapper2 {
    lateinit var inAppErrorFactory: InAppErrorFactory

    override fun mapStashError(stashError: StashError): Option<ErrorDetail> =
        Some(
            inAppErrorFactory.toRepoError(
                code = stashError.code, message = stashError.message, description = stashError.description
            )
        )

}
