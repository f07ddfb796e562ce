/*
 * Turns a financial-plans client error into an ErrorDetail with a message fit to show the user. An
 * ErrorResult always gets the generic localized message. A FinancialPlansRemoteError takes its
 * text from its details and falls back to that same string. Both branches use the same code value.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.client.financialplans.model.error.ErrorMessage
import com.velvomex.client.financialplans.model.error.ErrorResult
import com.velvomex.client.financialplans.model.error.FieldViolations
import com.velvomex.client.financialplans.model.error.FinancialPlanError
import com.velvomex.client.financialplans.model.error.FinancialPlanErrorBase
import com.velvomex.client.financialplans.model.error.FinancialPlansRemoteError
import com.velvomex.repo.shared.error.ErrorDetail

class ErrorMapper(private val resources: Resources) {

    /**
     * This is read from Resources only on first use, then reused by every fallback branch.
     */
    private val defaultMessage by lazy { resources.getString(CommonStrings.genericErrorMessage) }

    fun mapError(clientModel: FinancialPlanErrorBase): ErrorDetail {
        return when (clientModel) {
            is ErrorResult -> ErrorDetail(code = 999999111, message = defaultMessage)
            is FinancialPlansRemoteError -> {
                // Only the first field violation's description is shown. An empty list or a null
                // description falls back to the generic message.
                val detailedErrorMessage = when (val details = clientModel.details) {
                    is ErrorMessage -> details.message
                    is FieldViolations -> details.fieldViolations.firstOrNull()?.description ?: defaultMessage
                    FinancialPlanError.Unknown, null -> defaultMessage
                }

                ErrorDetail(code = 999999111, message = detailedErrorMessage)
            }
        }
    }
}
