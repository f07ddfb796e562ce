/*
 * Combines the given flows into one stream of MoneyMovementUiState, building each emitted state
 * with a MoneyMovementCombineTransform bound to the view model. The file-level suppression lets
 * this file call combineInternal, which kotlinx.coroutines keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class MoneyMovementCombineFlow : Flow<MoneyMovementUiState> {

    val flows: Array<Flow<Any?>>

    constructor(flows: Array<Flow<Any?>>, viewModel: MoneyMovementViewModel) {
        this.flows = flows
        this.viewModel = viewModel
    }

    protected val viewModel: MoneyMovementViewModel

    override suspend fun collect(collector: FlowCollector<MoneyMovementUiState>) {
        val flows = this.flows
        val transform = MoneyMovementCombineTransform(viewModel)
        // The factory sizes the latest-values array to the number of flows.
        collector.combineInternal(flows, arrayFactory = { arrayOfNulls<Any?>(flows.size) }) { values ->
            transform(this, values)
        }
    }
}
