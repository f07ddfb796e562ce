/*
 * Forwards to the wrapped collector only amount-entry errors that are HigherThanLimit or null;
 * every other AmountEntryError is dropped silently.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState.AmountEntryError
import kotlinx.coroutines.flow.FlowCollector

class MoneyMovementFilterCollector : FlowCollector<AmountEntryError?> {

    protected val collector: FlowCollector<AmountEntryError?>

    constructor(collector: FlowCollector<AmountEntryError?>) { this.collector = collector }

    override suspend fun emit(value: AmountEntryError?) {
        // Null passes through, so a cleared error still reaches downstream.
        if (value is AmountEntryError.HigherThanLimit || value == null) collector.emit(value)
    }
}
