/*
 * Keeps two plastic-flow settings as properties delegated to saved state. One goes through
 * savedStateHandle and the other through savedStateHandleLazy.
 */
package com.velvomex.features.plastic.ui.mvvm.model

import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateBoolean
import com.velvomex.ui.core.savedstate.serializableFromLazy

class PlasticFlowSavedState(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {

    var allowCreditCards: Boolean by savedStateHandle.savedStateBoolean("allowCreditCards")

    /**
     * It is stored under the companion key, and PlasticFlowOrigin.DEFAULT is passed as the
     * fallback value.
     */
    var origin: PlasticFlowOrigin by savedStateHandleLazy.serializableFromLazy(PLASTIC_FLOW_PRODUCT_EVENT_ORIGIN, PlasticFlowOrigin.DEFAULT)

    companion object {
        private const val PLASTIC_FLOW_PRODUCT_EVENT_ORIGIN = "PLASTIC_FLOW_PRODUCT_EVENT_ORIGIN"
    }
}
