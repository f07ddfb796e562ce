/*
 * Stores the GoalDetailsOrigin in the SavedStateHandle obtained through the lazy provider, so the
 * origin can be read and written through one property.
 */
package com.velvomex.features.goals.goaldetails.ui.mvvm.model

import com.velvomex.features.goals.goaldetails.model.GoalDetailsOrigin
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateProperty as newState

/**
 * Saved state holding the origin Goal Details was opened from.
 */
internal class GoalDetailsOriginSavedState(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {

    /**
     * The origin is kept under the fixed key "goal_details_origin", and every get or set of origin
     * goes through this delegate.
     */
    private val originDelegate = savedStateHandle.newState<GoalDetailsOrigin>(
        "goal_details_origin",
    )

    var origin: GoalDetailsOrigin by originDelegate

    companion object
}
