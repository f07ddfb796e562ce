/*
 * Shares AddPaymentMethodResult values, pushed in through publishResult, with any collectors of
 * results.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.publisher

import com.velvomex.features.moneymovementv2.domain.model.AddPaymentMethodResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Broadcasts add-payment-method results to its collectors. */
class PaymentMethodResultPublisher {
    private val mutableResults = MutableSharedFlow<AddPaymentMethodResult>(extraBufferCapacity = 1)
    val results: SharedFlow<AddPaymentMethodResult> = mutableResults

    fun publishResult(result: AddPaymentMethodResult) {
        // tryEmit never suspends. With no collectors the result is not kept, and if the single
        // extra buffer slot is still full it returns false.
        mutableResults.tryEmit(result)
    }
}
