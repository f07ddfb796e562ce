/*
 * Routes events to shared flows keyed by topic name, and creates each flow on the first observe or
 * publish of that name. Both paths share one flow per name and start one logging collector for it
 * in the external scope, so a topic logs its events even before any caller subscribes.
 */
package com.velvomex.datapolicy.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class EventJet(
    private val externalScope: CoroutineScope
) {

    private val topicFlows = mutableMapOf<String, MutableSharedFlow<Any>>()
    private val topicIds = mutableSetOf<String>()

    // Starts a single logging collector per topic
    private fun logEvents(topicId: String, flow: MutableSharedFlow<Any>) {
        // add returns false for a known topic, so later calls launch no second logger.
        if (topicIds.add(topicId)) {
            externalScope.launch {
                flow.collect(LogCollector(topicId))
            }
        }
    }

    fun observeTopics(topics: List<Event.TopicId>): Flow<Any?> = topics.map { observeTopic(it.id) }.merge()

    fun observeTopic(topicId: String): Flow<Any?> {
        val flow = topicFlows.getOrPut(topicId) { MutableSharedFlow() }
        logEvents(topicId, flow)
        return flow.asSharedFlow().filterNotNull()
    }

    suspend fun publish(event: Event) {
        val flow = topicFlows.getOrPut(event.eventName) { MutableSharedFlow() }
        logEvents(event.eventName, flow)
        flow.emit(event)
    }
}
