/*
 * Wraps a flow of amount-entry errors so that collecting it runs the source through
 * MoneyMovementFilterCollector. For example, source emissions of null, HigherThanLimit and then
 * another error arrive downstream as null and HigherThanLimit.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState.AmountEntryError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoneyMovementFilterFlow : Flow<AmountEntryError?> {

    val source: Flow<AmountEntryError?>

    constructor(source: Flow<AmountEntryError?>) { this.source = source }

    override suspend fun collect(collector: FlowCollector<AmountEntryError?>) {
        source.collect(MoneyMovementFilterCollector(collector = collector))
    }
}
