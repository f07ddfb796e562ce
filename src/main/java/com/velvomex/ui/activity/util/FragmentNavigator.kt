/*
 * Wraps the host activity's support FragmentManager so screens can show, stack and pop fragments
 * in a container by id and tag. Each pop, and the empty back-stack entry, returns without acting
 * once the manager's state is saved. The show and replace calls forward straight to the
 * fragment-manager extension functions. updateFragmentById passes a selection index to whichever
 * fragment sits in a container, if it implements SelectionView.
 */
package com.velvomex.ui.activity.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.popBackStackAnimated
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.popBackStackToTagWithOptions
import com.velvomex.ui.core.extensions.popBackStackWithFlags
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import com.velvomex.ui.core.functional.view.SelectionView

class FragmentNavigator(private val activity: FragmentActivity) {

    /**
     * Does nothing when no fragment is found or it does not implement SelectionView, so callers
     * may pass any container id.
     */
    private fun notifyFragmentIndex(index: Int, fragment: Fragment?) {
        if (fragment != null && fragment is SelectionView) {
            fragment.selectItem(index)
        }
    }

    /**
     * Delegates to replaceFragmentOptionalBackStack, the same call that showFragment and
     * addFragmentOnTop make.
     */
    fun addFragment(id: Int, fragment: Fragment, tag: String, animated: Boolean) =
            fragmentManager.replaceFragmentOptionalBackStack(id, fragment, tag, animated)

    fun showFragment(id: Int, fragment: Fragment, tag: String, animated: Boolean) =
            fragmentManager.replaceFragmentOptionalBackStack(id, fragment, tag, animated)

    /**
     * Delegates to the addFragment extension, as replaceFragmentOnTop does.
     */
    fun replaceFragment(id: Int, fragment: Fragment, tag: String, animated: Boolean) =
            fragmentManager.addFragment(id, fragment, tag, animated)

    fun popBackStack(animated: Boolean = false) {
        // After onSaveInstanceState the manager rejects back-stack changes with an
        // IllegalStateException, so the pop is dropped instead.
        if (fragmentManager.isStateSaved) return
        fragmentManager.popBackStackAnimated(animated)
    }

    fun popBackStackTo(tag: String, inclusive: Boolean = true) {
        if (fragmentManager.isStateSaved) return
        fragmentManager.popBackStackToTagWithOptions(tag, inclusive)
    }

    fun findFragmentById(id: Int): Fragment? = fragmentManager.findFragmentById(id)

    fun findFragmentByTag(tag: String?): Fragment? = fragmentManager.findFragmentByTag(tag)

    /**
     * Read from the activity on each access rather than cached.
     */
    val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    fun updateFragmentById(id: Int, index: Int) =
            notifyFragmentIndex(index, fragmentManager.findFragmentById(id))

    fun popBackStackWithFlags(tag: String?, flags: Int) {
        if (fragmentManager.isStateSaved) return
        fragmentManager.popBackStackWithFlags(tag, flags)
    }

    fun popBackStackInclusive(tag: String) {
        if (fragmentManager.isStateSaved) return
        fragmentManager.popBackStackToTag(tag)
    }

    fun addFragmentOnTop(id: Int, fragment: Fragment, tag: String, animated: Boolean) =
            fragmentManager.replaceFragmentOptionalBackStack(id, fragment, tag, animated)

    fun replaceFragmentOnTop(id: Int, fragment: Fragment, tag: String, animated: Boolean) {
        fragmentManager.addFragment(id, fragment, tag, animated)
    }

    /**
     * Records a back-stack entry named [tag] with no fragment change (money: add money's dialog step).
     */
    fun addFragmentToBackStack(tag: String) {
        if (fragmentManager.isStateSaved) return
        // The transaction carries no operations, so popping this entry later removes only the
        // entry; commit() schedules it rather than running it at once.
        fragmentManager.beginTransaction().addToBackStack(tag).commit()
    }

    companion object
}
