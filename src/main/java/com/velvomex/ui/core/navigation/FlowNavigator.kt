package com.velvomex.ui.core.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import com.velvomex.ui.core.savedstate.createSavedStateHandle

/**
 * Manager for handling save the flow
 * This will do saving of backstack
 *
 * @param activity The activity that holds and regulates the navigation
 */
class FlowNavigator(
    private val activity: FragmentActivity,
) {

    private val viewModel: SavedStateHandle by activity.createSavedStateHandle()

    private fun backStackNameFor(flow: Any): String {
        // The key depends only on the flow's class, so all instances of one class share a saved
        // entry. Anonymous and local classes have no canonical name, so they throw here.
        return "${flow::class.java.canonicalName!!}_back_stack_name"
    }

    /**
     * Saves the fragment name at the top of the back stack for use if the user comes back to this flow.
     *
     * @param flow the object whose class identifies the flow.
     */
    fun saveFlow(flow: Any) {
        fragmentManager.executePendingTransactions()
        with(fragmentManager) {
            // The top entry is at the last index. With no entries this is -1.
            val topIndex = backStackEntryCount - 1
            // An empty back stack leaves any name saved earlier unchanged.
            if (topIndex < 0) return
            viewModel.set(backStackNameFor(flow), getBackStackEntryAt(topIndex).name)
        }
    }

    /**
     * Reads the saved back stack name for the given flow.
     */
    fun readBackStackName(flow: Any): String? {
        return viewModel.get<String>(backStackNameFor(flow))
    }

    /**
     * Pops the back stack to the saved location for this flow.
     */
    fun popTo(flow: Any) {
        val name = readBackStackName(flow) ?: return
        fragmentManager.popBackStack(name, 0)
    }

    val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager
}
