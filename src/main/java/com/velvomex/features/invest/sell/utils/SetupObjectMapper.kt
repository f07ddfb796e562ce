/*
 * Builds a transaction setup object from a transaction start, passing it only the value of the
 * current holding.
 */
package com.velvomex.features.invest.sell.utils

import com.velvomex.api.alnozo.model.TransactionBegin
import com.velvomex.api.alnozo.model.transactions.TransactionSetupObject

public class SetupObjectMapper {
    public fun createSetupObject(transactionBegin: TransactionBegin): TransactionSetupObject =
        TransactionSetupObject(
            transactionBegin.currentHolding.value,
        )
}
