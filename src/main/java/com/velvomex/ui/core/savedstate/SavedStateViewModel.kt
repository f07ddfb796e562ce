package com.velvomex.ui.core.savedstate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * A ViewModel that holds a [SavedStateHandle]; used by [createSavedStateHandle].
 */
internal class SavedStateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
