/*
 * Turns a financial plans client error into a RepoError that always carries the same fixed code.
 * The message comes from the error itself when it has one, and otherwise falls back to a localized
 * generic string. The `when` on the error details has no else branch and is used as a value, so
 * FinancialPlansErrorDetails must be sealed. Any new subtype then makes this mapper fail to
 * compile until it is handled.
 */
package com.velvomex.features.financialplans.shared.repo.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.client.financialplans.model.error.ErrorMessage
import com.velvomex.client.financialplans.model.error.FieldViolations
import com.velvomex.client.financialplans.model.error.FinancialPlansErrorDetails
import com.velvomex.client.financialplans.model.error.FinancialPlansRemoteError
import com.velvomex.client.financialplans.model.error.UnknownErrorDetails
import com.velvomex.repo.shared.error.RepoError

/**
 * For a FieldViolations error only the first violation's text becomes the message; an empty list,
 * or any other remote error type, yields the generic string.
 */
internal class FinancialPlansErrorMapper(private val resources: Resources) {
    /**
     * Maps a client error model to a repository-friendly error message.
     *
     * @param clientModel The client error model.
     * @return a [RepoError] for data layer consumption.
     */
    fun toSharedError(clientModel: FinancialPlansErrorDetails) = RepoError(
        code = 999999111,
        message = when (clientModel) {
            is UnknownErrorDetails -> genericErrorMessage
            is FinancialPlansRemoteError -> when (val error = clientModel.error) {
                is ErrorMessage -> error.message
                is FieldViolations -> error.fieldViolations.firstOrNull()?.violation ?: genericErrorMessage
                else -> genericErrorMessage
            }
        },
    )

    /**
     * Lazy, so the Resources lookup runs at most once per mapper and only when some branch
     * actually needs the fallback text.
     */
    private val genericErrorMessage by lazy { resources.getString(BanjoStrings.generic_error_message) }
}
