/*
 * Sets the enabled state when the holder's raw value is a ToggleView, otherwise does nothing.
 */
package com.velvomex.ui.core.viewmodel

import com.velvomex.ui.core.binding.BindingHolder
import com.velvomex.ui.core.functional.view.ToggleView

fun BindingHolder.bindEnabled(enabled: Boolean) = apply {
    val toggleControl = rawValue as? ToggleView
    toggleControl?.setEnabledState(enabled)
}
