package com.velvomex.uicore.alert.extensions

import androidx.fragment.app.Fragment
import com.velvomex.android.navigation.event.NavigationEvent
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.uicore.alert.AlertEntryPoint
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.binding.BindingScope
import dagger.hilt.android.EntryPointAccessors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Shows the alert carried by [navigationEvent] on the bound fragment and marks the event as handled.
 */
fun BindingScope.showAlert(navigationEvent: NavigationEvent?)
    : BindingScope {
    // A null event does nothing; the view must be a Fragment and the event data an AlertModel, or
    // the casts throw.
    navigationEvent?.let { event ->
        val model = event.data as AlertModel
        EntryPointAccessors.fromFragment(
            view as Fragment,
            AlertEntryPoint::class.java,
        ).alertController().show(view as Fragment, model)
        // The event is marked handled only after the alert has been shown.
        event.call()
    }
   return this
}

/**
 * Shows [model] on the activity the bound flow view model navigates to and resumes once it is shown.
 */
suspend fun BindingScope.showAlertSuspend(model: AlertModel)
        : BindingScope = suspendCoroutine { continuation ->
    (view as FlowViewModel).navigate {
        // Inside navigate, this is the activity; the coroutine resumes only once this block has
        // run.
        EntryPointAccessors.fromActivity(
            it,
            AlertEntryPoint::class.java,
        ).alertController().show(it, model)
        continuation.resume(this@showAlertSuspend)
    }
}
