package com.velvomex.ui.core.savedstate

import androidx.lifecycle.SavedStateHandle

/**
 * A holder that lazily provides a [SavedStateHandle].
 *
 * @param savedStateHandleProvider An object of the implementation of the [LazyStateProvider] interface
 * that will provide a lazy [SavedStateHandle].
 */
abstract class SavedStateHandleHolder(private val savedStateHandleProvider: LazyStateProvider) {

    /**
     * The outer lazy creates the inner lazy once, on first access. After that, every read of this
     * property returns the same inner lazy.
     */
    val savedStateHandleLazy: Lazy<SavedStateHandle> by lazy {
        nestedSavedStateLazy(this)
    }

    val savedStateHandle: SavedStateHandle
        get() = savedStateHandleLazy.value

    private fun nestedSavedStateLazy(holder: SavedStateHandleHolder): Lazy<SavedStateHandle> {
        // The provider's lazyState is consulted only when this lazy's value is first requested.
        // The result is then cached for the holder's lifetime, even if the provider's getter
        // produces a new lazy on each read.
        return lazy { savedStateHandleOf(holder) }
    }

    /**
     * Returns a [SavedStateHandle] using a [holder].
     *
     * @param holder The current [SavedStateHandleHolder].
     *
     * @return The [SavedStateHandle] of the current holder.
     */
    private fun savedStateHandleOf(holder: SavedStateHandleHolder): SavedStateHandle {
        // Both the getter and value are evaluated here, and this runs at most once per holder
        // because of the enclosing lazy.
        return holder.savedStateHandleProvider.lazyState.value as SavedStateHandle
    }
}
