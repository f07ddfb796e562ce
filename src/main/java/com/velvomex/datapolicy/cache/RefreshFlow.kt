/*
 * Broadcasts refresh signals through a shared flow with no replay or buffer, so emitRefresh
 * suspends until current collectors take it, and signals sent while nobody collects are dropped.
 */
package com.velvomex.datapolicy.cache

import com.velvomex.datapolicy.event.RefreshEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class RefreshFlow : Flow<RefreshEvent> {
    private val events: MutableSharedFlow<RefreshEvent> = MutableSharedFlow()

    suspend fun emitRefresh() {
        events.emit(RefreshEvent)
    }

    override suspend fun collect(collector: FlowCollector<RefreshEvent>) {
        events.collect {
            collector.emit(it)
        }
    }
}
