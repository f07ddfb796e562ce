/*
 * Fetches the checkout's invoice preview in one suspending call, giving the response errors on
 * failure.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.repository

import arrow.core.Either
import com.velvomex.features.onboarding.checkout.billingsummary.model.InvoicePreview2
import com.velvomex.repo.shared.ResponseError

interface BillingSummaryRepository {

    suspend fun fetchSummary(): Either<List<ResponseError>, InvoicePreview2>
}
