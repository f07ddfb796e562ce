/*
 * Converts a marvin client's error list into ErrorDetail entries, one for each error, in the same
 * order. A code inside 0..10000, such as 404, keeps its server message. A code outside that range,
 * such as 20000 or -5, shows the shared unknown-error text instead.
 */
package com.velvomex.base.integration.mapper.marvin

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.marvin.model.MarvinErrors
import com.velvomex.repo.shared.error.ErrorDetail

class MarvinErrorMapper(
    private val resources: Resources,
) {
    /**
     * Resolved once, on first use, so a batch with no out-of-range codes never reads this string
     * from resources.
     */
    private val unknownMessage: String by lazy { resources.getString(StringResources2.unknownErrorMessage) }

    fun mapErrors(clientError: MarvinErrors): List<ErrorDetail> {
        return clientError.errors.map { error ->
            when (error.code) {
                in 0..10000 -> ErrorDetail(
                    error.code,
                    error.message,
                    "",
                )
                else -> ErrorDetail(
                    error.code,
                    unknownMessage,
                    "",
                )
            }
        }
    }
}
