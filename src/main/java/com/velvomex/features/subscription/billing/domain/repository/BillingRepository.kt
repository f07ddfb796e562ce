/*
 * Declares the billing frequency calls: saving a chosen Frequency yields the resulting
 * BillingFrequency, and fetching yields the billing frequencies' view data. Either call fails with
 * a list of error details on the Left.
 */
package com.velvomex.features.subscription.billing.domain.repository

import arrow.core.Either
import com.velvomex.features.subscription.billing.domain.model.BillingFrequenciesViewData
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.domain.model.Frequency
import com.velvomex.repo.shared.error.ErrorDetail

interface BillingRepository {

    suspend fun saveSubscription(
        billingFrequency: Frequency,
    ): Either<List<ErrorDetail>, BillingFrequency>

    suspend fun fetchBillingState(): Either<List<ErrorDetail>, BillingFrequenciesViewData>

}
