/*
 * Persists the origin of the money-movement flow in a saved-state handle that the given provider
 * supplies lazily, so a value assigned to origin can be read back from that handle later. The
 * property is nullable, and its key string stays private to this class.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateProperty

class MoneyMovementOriginSavedState(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {
    var origin: MoneyMovementV2Origin? by savedStateHandleLazy.savedStateProperty(
        KEY_ORIGIN,
    )

    private companion object {
        const val KEY_ORIGIN = "money_movement_flow_origin"
    }
}
