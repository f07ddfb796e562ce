/*
 * Shows the notification dialog described by a ConsumableEvent inside the bound fragment, then
 * marks the event consumed; a null event does nothing, and the holder is returned either way for
 * chaining.
 */
package com.velvomex.designcomponents.dialogs

import androidx.fragment.app.Fragment
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.ui.fragment.NotificationDialogFragment
import com.velvomex.ui.core.binding.BindingHolder

fun BindingHolder.bindNotification(event: ConsumableEvent<*>?): BindingHolder {
    event?.let {
        // The event value must be a NotificationDialogModel and rawValue a Fragment, or these
        // casts throw.
        val model = event.value as NotificationDialogModel
        val dialogFragment = NotificationDialogFragment.create(model)
        model.events?.let {
            dialogFragment.setEventsInViewModel(it)
        }
        // Events are handed to the fragment first and then cleared from the model.
        model.events = null
        dialogFragment.show((rawValue as Fragment).childFragmentManager, "dialog")
        event.onEventConsumed()
    }
    return this
}
