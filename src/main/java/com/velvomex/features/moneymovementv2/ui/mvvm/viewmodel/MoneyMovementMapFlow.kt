/*
 * Lazily maps a flow of MoneyMovementContentState to its amountEntryError values. Nothing runs
 * until collect is called, and each collection starts a new collection of the source through a
 * fresh MoneyMovementMapCollector.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState.AmountEntryError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoneyMovementMapFlow : Flow<AmountEntryError?> {

    val source: Flow<MoneyMovementContentState>

    constructor(source: Flow<MoneyMovementContentState>) { this.source = source }

    override suspend fun collect(collector: FlowCollector<AmountEntryError?>) {
        source.collect(MoneyMovementMapCollector(collector = collector))
    }
}
