/*
 * Completion result with one case, Done, which the flow presenter answers by running its complete
 * listener.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract

sealed class FlowCompleteResult {
    object Done : FlowCompleteResult()
}
