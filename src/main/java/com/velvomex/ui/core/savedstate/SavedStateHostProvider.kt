package com.velvomex.ui.core.savedstate

import androidx.lifecycle.SavedStateHandle
import com.velvomex.ui.core.extensions.ActivityHolder

/**
 * A [LazyStateProvider] that takes the [SavedStateHandle] from the current activity
 * via [createSavedStateHandle].
 */
internal class SavedStateHostProvider(private val currentActivityProvider: ActivityHolder
) : LazyStateProvider {

    /**
     * This getter has no backing field, so every read calls withActivity and
     * createSavedStateHandle again and returns a new Lazy.
     */
    override fun getLazyState(): Lazy<SavedStateHandle> =
        currentActivityProvider.withActivity { createSavedStateHandle() }
}
