/*
 * Keeps a set of flow class names that survives process recreation. `registerFlowClass` adds a
 * class's name to the set. `saveState` writes the set into a bundle whenever saved state is taken.
 * `restoreFlowClasses` merges the bundle from the earlier instance back in and turns every name
 * that still resolves into a `Class`.
 */
package com.velvomex.android.navigation.flow

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistry

class FlowRegistry(
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), SavedStateRegistry.SavedStateProvider {
    /**
     * A set, so registering the same class twice stores its name only once.
     */
    private val flowClassNames: MutableSet<String>

    init {
        savedStateHandle.setSavedStateProvider(FLOW_KEY, this)
        flowClassNames = mutableSetOf()
    }

    /**
     * The bundle `saveState` produced before recreation, read back under `FLOW_KEY`; it is null
     * when nothing was stored there, and `stringArrayOf` then yields an empty list.
     */
    private fun savedState() =
        savedStateHandle.get<Bundle>(FLOW_KEY)

    private fun stringArrayOf(bundle: Bundle?, key: String): List<String> =
        bundle?.getStringArray(key).orEmpty().toList()

    fun registerFlowClass(flowClass: Class<*>) {
        flowClassNames.add(flowClass.name)
    }

    override fun saveState(): Bundle = Bundle().apply {
        putStringArray(FLOW_CLASS_NAMES_KEY, flowClassNames.toTypedArray())
    }

    fun restoreFlowClasses(): Set<Class<*>> {
        val flowClassNamesFromSavedState = stringArrayOf(
            savedState(), FLOW_CLASS_NAMES_KEY
        )
        flowClassNames.addAll(flowClassNamesFromSavedState.toSet())

        val flowClasses = flowClassNames
            .map {
                try {
                    Class.forName(it)
                } catch (ex: ClassNotFoundException) {
                    Log.e(TAG, "Could not find: $it")
                    // A name that no longer resolves is logged and dropped, so one missing class
                    // does not stop the rest from being restored.
                    null
                }
            }
            .filterNotNull()

        return flowClasses.toSet()
    }

    companion object {
        private const val TAG = "NavFlow"
        private const val FLOW_KEY =
            "com.velvomex.android.navigation.flow.FlowSavedStateRegistryProvider"
        private const val FLOW_CLASS_NAMES_KEY = "flow-class-names"
    }
}
