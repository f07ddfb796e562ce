/*
 * Wraps an untyped flow and re-emits only HomeResult values, silently dropping everything else;
 * each collect call starts a fresh collection of upstream.
 */
package com.velvomex.alnozo.ui.activity

import com.velvomex.features.goals.home.model.HomeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalsHomeResultFlow(
    private val upstream: Flow<Any>,
) : Flow<HomeResult> {

    override suspend fun collect(collector: FlowCollector<HomeResult>) {
        upstream.collect { value ->
            if (value is HomeResult) collector.emit(value)
        }
    }
}
