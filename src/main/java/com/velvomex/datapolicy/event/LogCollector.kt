/*
 * Writes each value that a topic flow delivers to the debug log, tagged with that topic's id.
 */
package com.velvomex.datapolicy.event

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class LogCollector(
    private val topicId: String
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        Log.d("EventJet", "id: $topicId data: $value")
    }
}
