/*
 * These helpers show and dismiss dialogs, replace and pop fragments in one container with a back
 * stack, and let back finish the activity. A back stack listener is turned into a flow that
 * switches a back callback, which starts disabled.
 */
package com.velvomex.ui.core.fragment.navigation

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.IdResources
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

fun FragmentManager.showDialogFragment(
    fragment: DialogFragment,
    tag: String?,
) {
    // Each FragmentManager helper here returns early once state is saved, because committing after
    // that throws IllegalStateException.
    if (isStateSaved) return

    // canonicalName is null for anonymous or local classes, leaving the tag null.
    val fragmentTag = tag ?: fragment::class.java.canonicalName

    // An IllegalStateException from the synchronous showNow is swallowed, so the call just does
    // nothing.
    try {
        fragment.showNow(this, fragmentTag)
    } catch (e: IllegalStateException) {
        // Ignored
    }
}

fun FragmentManager.dismissDialogFragment(tag: String?) {
    if (isStateSaved) return

    val dialogFragment = if (tag == null) {
        // Without a tag, the first DialogFragment in the manager's fragment list is dismissed.
        fragments.filterIsInstance<DialogFragment>().firstOrNull()
    } else {
        findFragmentByTag(tag) as? DialogFragment
    }

    try {
        dialogFragment?.dismissNow()
    } catch (e: IllegalStateException) {
        // Ignored
    }
}

fun FragmentManager.replaceFragmentWithBackStack(
    fragment: Fragment,
    tag: String? = null,
    dialogBackgroundColorResId: Int? = 0,
) {
    if (isStateSaved) return

    // The default 0 is not null, so transitions apply unless null is passed explicitly.
    dialogBackgroundColorResId?.let {
        fragment.applyMaterialTransitions(300L, 300L, it)
    }

    val fragmentTag = tag ?: fragment::class.java.canonicalName
    beginTransaction().apply {
        replace(IdResources.fragmentContainer, fragment, fragmentTag)
        setPrimaryNavigationFragment(fragment)
        setReorderingAllowed(true)
        // The back stack entry is named with the same tag, so popBackStackAndCommit(tag) can pop
        // back to this entry.
        addToBackStack(fragmentTag)
        commit()
    }
}

fun FragmentManager.popBackStackAndCommit(tag: String? = null, inclusive: Boolean = true) {
    if (isStateSaved) return

    beginTransaction().apply {
        // Inclusive pops the named entry too; otherwise entries above it are popped.
        if (tag == null) popBackStack() else popBackStack(tag, if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
        commit()
    }
}

fun FragmentActivity.enableFinishWhenBackStackEmpty() {
    // Counts are sent only on back stack changes, not when collection starts.
    val backStackCountFlow = callbackFlow<Int> {
        fun ProducerScope<Int>.sendBackStackCount() {
            trySend(supportFragmentManager.backStackEntryCount)
        }

        val listener = FragmentManager.OnBackStackChangedListener {
            sendBackStackCount()
        }

        supportFragmentManager.addOnBackStackChangedListener(listener)

        awaitClose { supportFragmentManager.removeOnBackStackChangedListener(listener) }
    }

    lifecycleScope.launch {
        // CREATED lasts until destruction, so this block runs once and is cancelled on destroy.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val backPressedCallback = FinishOnBackCallback(this@enableFinishWhenBackStackEmpty)
            onBackPressedDispatcher.addCallback(this@enableFinishWhenBackStackEmpty, backPressedCallback)

            // Back finishes the activity only while a single entry is left on the back stack
            backStackCountFlow.collect { backStackCount ->
                backPressedCallback.isEnabled = backStackCount == 1
            }
        }
    }
}

private class FinishOnBackCallback(
    private val activity: FragmentActivity
) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
