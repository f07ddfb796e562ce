/*
 * Narrows an untyped flow to bank link entry events: collect forwards each upstream value that is
 * a BankLinkEntryEvent and drops every other value.
 */
package com.velvomex.alnozo.ui.activity

import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BankLinkEntryFilter(private val source: Flow<Any>) : Flow<BankLinkEntryEvent> {

    override suspend fun collect(
        collector: FlowCollector<BankLinkEntryEvent>
    ): Unit = source.collect { event ->
        if (event is BankLinkEntryEvent) collector.emit(value = event)
    }
}
