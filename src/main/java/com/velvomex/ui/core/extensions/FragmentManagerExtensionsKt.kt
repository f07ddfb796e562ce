package com.velvomex.ui.core.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.velvomex.base.resources.AttrResources
import com.velvomex.base.resources.IdResources
import com.velvomex.ui.core.fragment.navigation.popBackStackAndCommit
import com.velvomex.ui.core.fragment.navigation.replaceFragmentWithBackStack
import com.velvomex.ui.core.functional.view.SelectionView
import com.velvomex.ui.core.injection.entrypoint.FlaggingEntryPoint

/**
 * Replaces the fragment in the container.
 *
 * @param containerId The id of the view to be used as a container.
 * @param fragment The fragment to be replaced.
 * @param tag The tag added to the transaction.
 * @param backStackName The name of the back stack.If null then the transaction is not added to
 * the backstack. Otherwise, it is added to the backstack with the name.
 */
fun FragmentManager.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String,
    backStackName: String?
) {
    // The test-mode path runs first and bypasses the isStateSaved check.
    if (replaceFragmentIfTestMode(fragment, tag)) return

    // Committing after the state is saved throws, so the request is dropped silently instead.
    if (isStateSaved) {
        return
    }

    val transactionBlock: (FragmentTransaction) -> Unit = { transaction ->
        applyReplaceWithBackStackName(
            containerId, fragment, tag, backStackName, transaction
        )
    }

    // Transactions that go on the back stack use commit; ones that do not use
    // commitAllowingStateLoss.
    if (backStackName != null) {
        beginTransaction().apply(transactionBlock)
            .commit()
    } else {
        beginTransaction()
            .apply(transactionBlock)
            .commitAllowingStateLoss()
    }
}

/**
 * Replaces the fragment in the container.
 *
 * @param containerId The id of the view to be used as a container.
 * @param fragment The fragment to be replaced.
 * @param tag The tag added to the transaction.
 * @param addToBackStack The boolean value to specific wherther to add a transaction to the back stack or not.
 */
fun FragmentManager.replaceFragmentOptionalBackStack(
    containerId: Int,
    fragment: Fragment,
    tag: String,
    addToBackStack: Boolean = false
) {
    // Same order as replaceFragment: test mode, then the saved-state guard.
    if (replaceFragmentIfTestMode(fragment, tag)) return
    if (isStateSaved) {
        return
    }

    val transactionBlock: (FragmentTransaction) -> Unit = { transaction ->
        applyReplaceTransaction(containerId, fragment, tag, addToBackStack, transaction)
    }

    beginTransaction()
        .apply(transactionBlock)
        .commit()
}

/**
 * Applies a replace transaction with optional back stack support.
 *
 * @param containerId The container's view id where the fragment will be placed.
 * @param fragment The fragment to be replaced.
 * @param tag The tag added to the transaction.
 * @param addToBackStack The boolean value to specific wherther to add a transaction to the back stack or not.
 * @param transaction The FragmentTransaction to apply the operation on.
 */
private fun applyReplaceTransaction(
    containerId: Int,
    fragment: Fragment,
    tag: String,
    addToBackStack: Boolean,
    transaction: FragmentTransaction
) {
    transaction.replace(
        containerId,
        fragment,
        tag
    )
    // Lets the FragmentManager reorder and merge operations within this transaction.
    transaction.setReorderingAllowed(true)
    if (addToBackStack) {
        // The back stack entry is named with the fragment tag, so popBackStackToTagWithOptions can
        // pop it by the same string.
        transaction.addToBackStack(tag)
    }
}

/**
 * Applies a replace transaction with optional back stack name support.
 *
 * @param containerId The container's view id where the fragment will be placed.
 * @param fragment The fragment to be replaced.
 * @param tag The tag added to the transaction.
 * @param backStackName The name of the back stack.If null then the transaction is not added to
 * the backstack. Otherwise, it is added to the backstack with the name.
 * @param transaction The FragmentTransaction to apply the operation on.
 */
private fun applyReplaceWithBackStackName(
    containerId: Int,
    fragment: Fragment,
    tag: String,
    backStackName: String?,
    transaction: FragmentTransaction
) {
    transaction.replace(
        containerId,
        fragment,
        tag
    )
    transaction.setReorderingAllowed(true)
    // A null name means no back stack entry, so back cannot undo this replace.
    backStackName?.let { transaction.addToBackStack(it) }
}

/**
 * Places a fragment in the container using the default transitions.
 *
 * @param containerId The container's view id where the fragment will be placed.
 * @param fragment The fragment to be placed in the container.
 * @param tag The fragment tag to be used for finding the fragment in
 * future.
 * @param addToBackStack The boolean value to specific wherther to add a transaction to the back stack or not.
 */
fun FragmentManager.addFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String,
    addToBackStack: Boolean
) {
    // The container's current fragment is replaced, not kept underneath.
    if (replaceFragmentIfTestMode(fragment, tag)) return
    if (isStateSaved) return

    val transactionBlock: (FragmentTransaction) -> Unit = { transaction ->
        applyAddTransaction(containerId, fragment, tag, addToBackStack, transaction)
    }

    beginTransaction()
        .apply(transactionBlock)
        .commit()
}

/**
 * Applies the default transitions and a replace transaction with optional back stack support.
 *
 * @param containerId The container's view id where the fragment will be placed.
 * @param fragment The fragment to be placed in the container.
 * @param tag The fragment tag to be used for finding the fragment in
 * future.
 * @param addToBackStack The boolean value to specific wherther to add a transaction to the back stack or not.
 * @param transaction The FragmentTransaction to apply the operation on.
 */
private fun applyAddTransaction(
    containerId: Int,
    fragment: Fragment,
    tag: String,
    addToBackStack: Boolean,
    transaction: FragmentTransaction
) {
    // Custom animations apply only to operations added after them, so this call must come before
    // replace.
    transaction.setDefaultTransitions()
    transaction.replace(
        containerId,
        fragment,
        tag
    )
    transaction.setReorderingAllowed(true)
    if (addToBackStack) {
        transaction.addToBackStack(tag)
    }
}

/**
 * Pop fragment from the back stack.
 *
 * @param dispatchEvent Whether to dispatch the exit event to the fragment in the container first.
 */
fun FragmentManager.popBackStackAnimated(dispatchEvent: Boolean) {
    // Test mode pops the top entry and skips both the saved-state guard and the exit dispatch.
    if (popBackStackIfTestMode(null)) return
    if (isStateSaved) {
        return
    }
    // Exit reaches the container's fragment before the pop, while it is still present.
    if (dispatchEvent) {
        dispatchFragmentEvent(IdResources.container, AttrResources.exit)
    }
    // A null name pops only the top entry.
    popBackStackWithFlags(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/**
 * Pops fragment to a specific tag's behind. Does nothing if fragment with tag not found
 *
 * @param tag The fragment tag to be used for finding the fragment to pop behind.
 */
fun FragmentManager.popBackStackToTag(tag: String) {
    // Unlike the other pops, the saved-state guard here runs before the test-mode check, and exit
    // is always dispatched.
    if (isStateSaved) return
    popBackStackToTagWithOptions(tag, true)
}

/**
 * Pops fragment to a specific tag's behind. Does nothing if fragment with tag not found
 *
 * @param tag The fragment tag to be used for finding the fragment to pop.
 * @param dispatchEvent Boolean flag to dispatch the event behind the screen being popped.
 * @param inclusive Boolean flag to pop to inclusive of the given screen/tag.
 */
fun FragmentManager.popBackStackToTagWithOptions(
    tag: String,
    dispatchEvent: Boolean,
    inclusive: Boolean = true
) {
    if (popBackStackIfTestMode(tag, inclusive)) return
    if (isStateSaved) return
    // If no fragment has the tag, nothing is dispatched or popped. The pop uses the tag as the
    // back stack name, so it only matches entries named with that tag. With inclusive false, flags
    // are 0 and that entry stays.
    findFragmentByTag(tag)?.let {
        if (dispatchEvent) dispatchFragmentEvent(IdResources.container, AttrResources.exit)

        popBackStackWithFlags(tag, if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
    }
}

/**
 * Extension function for checking whether it is safe to go for pop operation in navigation flow testing
 *
 * @param backStackName
 * @param inclusive - Flag used for pop to behind the current fragment
 * */
fun FragmentManager.popBackStackIfTestMode(
    backStackName: String?,
    inclusive: Boolean = true
): Boolean = if (FlaggingEntryPoint.accessor.flaggingFor(ApplicationHolder.application!!.applicationContext).isTestModeEnabled()) {
    // ApplicationHolder.register must already have run, or the !! throws. In test mode the pop
    // ignores isStateSaved.
    popBackStackAndCommit(backStackName, inclusive)
    true
} else {
    false
}

/**
 * Extension function for checking whether it is safe to go for replace operation in navigation flow testing
 *
 * @param fragment fragment to replace
 * @param tag Replace transition
 * */
fun FragmentManager.replaceFragmentIfTestMode(fragment: Fragment, tag: String): Boolean {
    // Also requires ApplicationHolder.register to have run first.
    if (FlaggingEntryPoint.accessor.flaggingFor(ApplicationHolder.application!!.applicationContext).isTestModeEnabled()) {
        replaceFragmentWithBackStack(fragment, tag)
        return true
    }
    return false
}

/**
 * Common helper method to see if a Fragment has any fragments in the backstack.
 */
fun FragmentManager.hasBackStackEntries(): Boolean {
    return backStackEntryCount > 0
}

/**
 * Forwards a value to the fragment in the given container if it is a [SelectionView].
 *
 * @param originalId The id of the fragment container Id.
 * @param dispatchKeyMap The value passed to the fragment.
 */
fun FragmentManager.dispatchFragmentEvent(originalId: Int, dispatchKeyMap: Int) {
    (findFragmentById(originalId) as? SelectionView)?.let {
        // Nothing happens if the container is empty or its fragment is not a SelectionView.
        it.selectItem(dispatchKeyMap)
    }
}

/**
 * Extension function for safe pop operation that checks if the state is saved.
 *
 * @param backStackName The name of the back stack entry to pop.
 * @param flags The flags to be used for the pop operation.
 */
fun FragmentManager.popBackStackWithFlags(
    backStackName: String? = null,
    flags: Int = FragmentManager.POP_BACK_STACK_INCLUSIVE
) {
    if (isStateSaved) {
        return
    }
    // Defaults pop the top entry when no name is given.
    popBackStack(backStackName, flags)
}

/**
 * To remove a fragment from the fragment manager
 *
 * @param tag The tag added to the fragment added to the
 * transaction.
 * @param allowStateLoss Whether to allow state loss or not
 */
fun FragmentManager.removeFragment(tag: String, allowStateLoss: Boolean = false) {
    // In test mode the back stack entry named tag is popped inclusively instead of the fragment
    // being removed.
    if (popBackStackIfTestMode(tag)) {
        return
    }
    // Nothing is removed when no fragment has the tag or the state is already saved.
    findFragmentByTag(tag)?.let { fragment ->
        if (!isStateSaved) {
            if (allowStateLoss) {
                val removeFragment: (FragmentTransaction) -> Unit =
                    { it.remove(fragment) }
                beginTransaction().apply(removeFragment)
                    .commitAllowingStateLoss()
            } else {
                val removeFragment: (FragmentTransaction) -> Unit =
                    { it -> it.remove(fragment) }
                beginTransaction().apply(removeFragment)
                    .commit()
            }
        }
    }
}

/**
 * Extension function to set the standard custom animations on the transaction.
 */
fun FragmentTransaction.setDefaultTransitions() {
    // Argument order is enter, exit, popEnter, popExit.
    setCustomAnimations(
        AttrResources.enter,
        AttrResources.exit,
        AttrResources.popEnter,
        AttrResources.popExit
    )
}
