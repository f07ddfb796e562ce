/*
 * Gives an activity a lazily obtained SavedStateHandle, taken from the SavedStateViewModel held in
 * the activity's own ViewModelStore.
 */
package com.velvomex.ui.core.savedstate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy

fun FragmentActivity.createSavedStateHandle(): Lazy<SavedStateHandle> =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        obtainSavedStateHandle()
    }

private fun FragmentActivity.obtainSavedStateHandle(): SavedStateHandle {
    val vmProvider = ViewModelLazy(
        viewModelClass = SavedStateViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras },
    )
    // Reading value creates the ViewModel or returns the one already stored.
    return vmProvider.value.savedStateHandle
}
