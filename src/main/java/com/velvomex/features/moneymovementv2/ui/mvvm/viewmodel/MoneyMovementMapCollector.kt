/*
 * Adapts a collector of amount-entry errors into a collector of content states. It emits each
 * state's amountEntryError field, which may be null, and suspends until the downstream collector
 * accepts it.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState.AmountEntryError
import kotlinx.coroutines.flow.FlowCollector

class MoneyMovementMapCollector : FlowCollector<MoneyMovementContentState> {

    protected val collector: FlowCollector<AmountEntryError?>

    constructor(collector: FlowCollector<AmountEntryError?>) { this.collector = collector }

    override suspend fun emit(value: MoneyMovementContentState) { collector.emit(value.amountEntryError) }
}
