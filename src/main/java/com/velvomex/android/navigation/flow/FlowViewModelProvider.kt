/*
 * A `ViewModelProvider` over an activity's store that keys each view model by its own prefix plus
 * the class's canonical name. This keeps its entries apart from those a plain provider makes on
 * the same store. `flowRegistry` goes through the base lookup instead.
 */
package com.velvomex.android.navigation.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class FlowViewModelProvider(
    store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    creationExtras: CreationExtras
) : ViewModelProvider(store, factory, creationExtras) {

    override fun <T : ViewModel> get(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get("$DEFAULT_KEY:$canonicalName", modelClass)
    }

    // Uses the default key, not the flow-specific one
    fun flowRegistry(): FlowRegistry = super.get(FlowRegistry::class.java)

    companion object {
        private const val DEFAULT_KEY = "com.velvomex.android.navigation.flow.FlowViewModelProvider.DefaultKey"
    }
}
