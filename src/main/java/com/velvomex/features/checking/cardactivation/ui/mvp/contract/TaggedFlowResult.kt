/*
 * Couples a flow result with the marker of the run that produced it, so listeners can filter by
 * marker.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract

import com.velvomex.mvp.FlowSimpleResult

data class TaggedFlowResult(
    val tag: CardActivationMarker,
    val result: FlowSimpleResult
) {
    override fun toString(): String = "Result(tag=$tag, result=$result)"
}
