/*
 * Republishes each PinManagementStep reported through onResult on a hot shared flow that
 * collectors read through flow.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.publisher

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementModelListener
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PinManagementStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PinResultFlowPublisher : PinManagementModelListener {
    private val sharedFlow = MutableSharedFlow<PinManagementStep>(extraBufferCapacity = 1)

    val flow = sharedFlow.asSharedFlow()

    override fun onResult(result: PinManagementStep) {
        // This call does not suspend. With no replay, a step is dropped when nobody is collecting,
        // or when the single extra buffer slot is still full; the false return value is ignored.
        sharedFlow.tryEmit(result)
    }
}
