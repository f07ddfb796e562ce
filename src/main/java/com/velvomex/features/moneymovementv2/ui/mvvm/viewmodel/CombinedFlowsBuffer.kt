/*
 * Supplies a fresh array of nulls sized to the number of flows, so three flows give three null
 * slots.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import kotlinx.coroutines.flow.Flow

internal class CombinedFlowsBuffer(
    private val flows: Array<out Flow<Any?>>,
) : () -> Array<Any?> {
    override fun invoke() = arrayOfNulls<Any>(size = flows.size)
}
