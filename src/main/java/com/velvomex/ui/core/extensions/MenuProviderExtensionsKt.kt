package com.velvomex.ui.core.extensions

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velvomex.ui.core.binding.BindingHolder

/**
 * Registers a [MenuProvider] on the hosting activity's [MenuHost], scoped to the fragment
 * lifecycle. If [menuProvider] is null nothing is registered.
 */
fun BindingHolder.addMenuProvider(menuProvider: MenuProvider?): BindingHolder {
    if (menuProvider == null) return this
    // getRawValue() must be a Fragment attached to an activity, or the cast or requireActivity
    // throws.
    val menuHost: MenuHost = (getRawValue() as Fragment).requireActivity()
    // Remove from menu host then add again.
    menuHost.removeMenuProvider(menuProvider)
    // Removing first keeps repeated calls from registering the provider twice. The menu shows only
    // while the owner is at least STARTED and is removed when the owner is destroyed.
    menuHost.addMenuProvider(
        /* provider = */ menuProvider,
        /* owner = */ getRawValue() as LifecycleOwner,
        /* state = */ Lifecycle.State.STARTED
    )
    return this
}
