/*
 * Turns a client ReferralErrors into a list of shared ErrorDetail entries, one for each client
 * error in the same order. Each entry keeps its code and gets either the server's message or a
 * localized default message.
 */
package com.velvomex.referral.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.referral.model.ReferralErrors as ClientReferralErrors
import com.velvomex.repo.shared.error.ErrorDetail

class ReferralErrorsMapper(private val resources: Resources) {
    fun mapFromClient(
        clientError: ClientReferralErrors
    ): List<ErrorDetail> {

        // Looked up from Android resources once per call, even when the error list is empty or no
        // code needs it.
        val defaultErrorMessage = resources.getString(StringResources2.default_error_message)

        return clientError.errors.map { errorDetail ->
            // Codes above 10000 get the generic message instead of the server's one
            if (errorDetail.code <= 10000) {
                // For example, code 10000 keeps the server text, while code 10001 falls to the
                // else branch.
                ErrorDetail(code = errorDetail.code, message = errorDetail.message)
            } else {
                ErrorDetail(code = errorDetail.code, message = defaultErrorMessage)
            }
        }
    }
}
