package com.velvomex.uicore.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.AttrResources as AnimationIds
import com.velvomex.base.resources.IdResources as ViewIds
import com.velvomex.uicore.functional.view.AnimatableFragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Adds or replaces a fragment in the container identified by container id. If a back stack name is given,
 * the transaction is added to the back stack under that name and committed; otherwise it is committed now.
 */
fun FragmentManager.addOrReplace(
    containerViewId: Int,
    fragment: Fragment,
    tag: String,
    addToBackStack: String?,
) {
    // Committing after state is saved throws, so the transaction is dropped instead.
    if (isStateSaved){
        // Avoid commit if state saved.
        return
    }
    beginTransaction().apply {
        // An empty container gets add; otherwise replace removes the fragments already in it.
        if (findFragmentById(containerViewId) == null) {
            add(containerViewId, fragment, tag)
        } else {
            replace(containerViewId, fragment, tag)
        }
        setReorderingAllowed(true)

        // commitNow cannot be used with a back stack entry, so that path uses the asynchronous
        // commit().
        if (addToBackStack != null) {
            addToBackStack(addToBackStack)
            commit()
        } else {
            commitNow()
        }
    }
}
/**
 * Function that checks if fragment container is empty and adds fragment. Otherwise
 * replaces fragment.
 * The fragment is added to the back stack under its tag if [addToBackStack] is true.
 */
fun FragmentManager.addOrReplace(
    containerViewId: Int,
    fragment: Fragment,
    tag: String,
    addToBackStack:Boolean = false
) {
    if (isStateSaved){
        // Avoid commit if state saved.
        return
    }
    beginTransaction().apply {
        if (findFragmentById(containerViewId) == null) {
            add(containerViewId, fragment, tag)
        } else {
            replace(containerViewId, fragment, tag)
        }
        setReorderingAllowed(true)
        if(addToBackStack){
            // The entry is named by the tag, so popBackStackIfPresent(tag) can later pop it by
            // name.
            addToBackStack(tag)
        }
        commit()
    }
}

/**
 * Function that checks if fragment container is empty and adds fragment. Otherwise
 * replaces fragment.
 * Uses the default slide-in-from-right animation and optionally adds the fragment to the back stack.
 */
fun FragmentManager.addOrReplaceSlideInFromRight(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    tag: String,
    addToBackStack: Boolean,
) {
    if (isStateSaved) return
    beginTransaction().apply {
        // Custom animations apply only to operations added after them, so they are set before
        // replace or add.
        if (findFragmentById(containerViewId) != null) {
            setSlideInFromRightAnimations()
            replace(containerViewId, fragment, tag)
        } else {
            setSlideInFromRightAnimations()
            add(containerViewId, fragment, tag)
        }
        setReorderingAllowed(true)
        if (addToBackStack) {
            addToBackStack(tag)
        }
        commit()
    }
}


/** Clears back stack */
fun FragmentManager.popAllBackStack(
    animate:Boolean
) {
    if (isStateSaved){
        // Avoid commit if state saved.
        return
    }
    if(animate) {
        applyFragmentAnimation(
            containerId = ViewIds.fragmentContainer,
            animation = AnimationIds.exit,
        )
    }
    // A null name with the inclusive flag pops every entry.
    popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/** Pops back stack. */
fun FragmentManager.popBackStackInclusive(tag: String) {
    if (isStateSaved){
        // Avoid commit if state saved.
        return
    }
    popBackStackIfPresent(tag, true, true)
}

// Function to remove view from back stack.
fun FragmentManager.popBackStackIfPresent(
    tag: String,
    animate: Boolean,
    inclusive:Boolean = true,
) {
    if (isStateSaved){
        // Avoid commit if state saved.
        return
    }
    // Nothing is popped unless a fragment with this tag exists; the pop itself matches a back
    // stack entry name, not a fragment tag.
    findFragmentByTag(tag)?.let {
        if(animate) {
            // The current fragment plays its exit animation before the pop.
            applyFragmentAnimation(
                containerId = ViewIds.fragmentContainer,
                animation = AnimationIds.exit,
            )
        }
        popBackStack(tag, if(inclusive)FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
    }
}

/** Finishes the activity on back press while the back stack holds a single entry. */
fun FragmentActivity.enableFinishWhenBackStackEmpty() {
    val backStackCountFlow = callbackFlow {
        val listener = FragmentManager.OnBackStackChangedListener {
            trySend(supportFragmentManager.backStackEntryCount)
        }
        supportFragmentManager.addOnBackStackChangedListener(listener)
        // The listener is removed when collection stops.
        awaitClose { supportFragmentManager.removeOnBackStackChangedListener(listener) }
    }

    lifecycleScope.launch {
        // The block is restarted on each move into CREATED, registering a fresh callback each
        // time.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val callback = BackPressCallback(this@enableFinishWhenBackStackEmpty)
            onBackPressedDispatcher.addCallback(this@enableFinishWhenBackStackEmpty, callback)
            // Counts arrive only on changes, so the callback stays disabled until the back stack
            // first changes.
            backStackCountFlow.collect(BackStackCountCollector(callback))
        }
    }
}

fun FragmentManager.hasBackStackEntries() = backStackEntryCount > 0

fun FragmentManager.applyFragmentAnimation(@IdRes containerId:Int, animation:Int){
    val fragment = findFragmentById(containerId)
    // Fragments that are not AnimatableFragment are left unanimated.
    if(fragment!=null && fragment is AnimatableFragment){
        fragment.applyAnimation(animation)
    }
}

fun FragmentManager.popBackStackByName(backStackName: String? = null){
    if (isStateSaved){
        // Avoid commit if state saved.
        return
    }
    // With the default null name, every entry is popped.
    popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

fun FragmentManager.removeFragmentByTag(tag: String, animate: Boolean = false) {
    // An unknown tag is a no-op.
    val fragment = findFragmentByTag(tag) ?: return
    if (isStateSaved) {
        return
    }
    beginTransaction().apply {
        remove(fragment)
        // animate selects a synchronous removal; otherwise the removal is queued.
        if (animate) {
            commitNow()
        } else {
            commit()
        }
    }
}

/** Set fragment animation to slide-in from right */
fun FragmentTransaction.setSlideInFromRightAnimations() {
    // Order is enter, exit, popEnter, popExit.
    setCustomAnimations(
        AnimationIds.enter,
        AnimationIds.exit,
        AnimationIds.popEnter,
        AnimationIds.popExit,
    )
}
