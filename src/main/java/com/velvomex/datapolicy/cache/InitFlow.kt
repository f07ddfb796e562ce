package com.velvomex.datapolicy.cache

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class InitFlow(
    private val upstream: Flow<Any>?,
    private val initializer: (suspend () -> Any?)?
) : Flow<Any> {
    /**
     * Set only after a non-null result has been emitted, so a null result lets the next collection
     * run the initializer again.
     */
    private var initialized = AtomicBoolean(false)

    private val initialFetchFlow: Flow<Any> = flow {
        // protection against null initializer
        val initFlow = initializer ?: return@flow

        val result = initFlow()
        if (result != null) {
            this.emit(result)
            initialized.set(true)
        }
    }

    /**
     * Will emit the items from the [upstream] flow directly with the additional
     * behavior of emitting the data from the [initializer] if it's not already
     * initialized.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Checked once per collection; after the first non-null value, later collections only see
        // upstream.
        val initialFetchFlow = when (initialized.get()) {
            false -> initialFetchFlow
            true -> emptyFlow()
        }

        // merge collects both concurrently, so the initializer value and upstream items may arrive
        // in either order.
        merge(
            upstream ?: emptyFlow(),
            initialFetchFlow
        ).collect {
            collector.emit(it)
        }
    }
}
