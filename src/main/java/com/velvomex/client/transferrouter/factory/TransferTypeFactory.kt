/*
 * Provides a Moshi factory that picks the Transfer subtype from the transferType JSON label:
 * fullWithdrawal maps to FullWithdrawal, and amount maps to Amount.
 */
package com.velvomex.client.transferrouter.factory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.transferrouter.model.Transfer

object TransferTypeFactory {
    
    fun createPolymorphicFactory(): JsonAdapter.Factory {
        return PolymorphicJsonAdapterFactory
            .of(Transfer::class.java, "transferType")
            .withSubtype(Transfer.FullWithdrawal::class.java, "fullWithdrawal")
            .withSubtype(Transfer.Amount::class.java, "amount")
    }
}
