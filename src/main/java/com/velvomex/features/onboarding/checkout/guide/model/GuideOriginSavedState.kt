/*
 * Keeps the guide's origin in the saved-state handle, which is reached lazily, so it survives
 * recreation.
 */
package com.velvomex.features.onboarding.checkout.guide.model

import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.stringFromLazy

class GuideOriginSavedState(savedStateHandleProvider: LazyStateProvider) :
    SavedStateHandleHolder(savedStateHandleProvider) {

    companion object

    /**
     * Reads return an empty string when nothing is stored under this key.
     */
    var origin: String by savedStateHandleLazy.stringFromLazy(
        key = "origin",
        defaultValue = ""
    )
}
