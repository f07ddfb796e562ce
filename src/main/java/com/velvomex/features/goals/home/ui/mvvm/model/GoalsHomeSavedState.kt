/*
 * Exposes the goals home origin as a property backed by the provided saved state handle, so reads
 * and writes go through that handle.
 */
package com.velvomex.features.goals.home.ui.mvvm.model

import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.LazyStateProvider as SavedStateHandleProvider
import com.velvomex.ui.core.savedstate.savedStateProperty

/**
 * Savedstate wrapper for goals home state that must survive process death.
 */
internal class GoalsHomeSavedState(
    savedStateHandleProvider: SavedStateHandleProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {

    /**
     * The key is fixed, so renaming it would lose origins saved under the old key.
     */
    var origin: GoalsHomeOrigin by savedStateHandle.savedStateProperty("financial_plans_home_origin")

    companion object
}
