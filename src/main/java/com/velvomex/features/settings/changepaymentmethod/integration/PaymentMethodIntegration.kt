package com.velvomex.features.settings.changepaymentmethod.integration

import arrow.core.Either
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethod2
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * PaymentMethodIntegration.java re-expressed in Kotlin, so its suspend members can be implemented and called from Kotlin:
 * the user's payment methods, observed and refreshed, and the change of the preferred one.
 */
interface PaymentMethodIntegration {

    suspend fun fetchPaymentMethod()

    fun observePaymentMethods(scope: CoroutineScope): Flow<Either<*, *>>

    /** The method to store as the preferred one; the backend's errors come back on the left. */
    suspend fun updatePaymentMethod(paymentMethodModel: PaymentMethod2): Either<List<ErrorDetail>, Unit>
}
