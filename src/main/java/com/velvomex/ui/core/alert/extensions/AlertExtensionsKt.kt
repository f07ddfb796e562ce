/*
 * Shows an AlertModel through the AlertProvider that Hilt supplies, using the holder's raw value
 * as the host: a Fragment, a FlowViewModel or a FragmentActivity. The event-based versions do
 * nothing on a null event. Otherwise they show the alert, mark the event consumed, and return the
 * same holder so calls can be chained. The suspending version shows the alert inside the
 * FlowViewModel's navigate callback and returns only after that callback has run.
 */
package com.velvomex.ui.core.alert.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertProvider
import com.velvomex.ui.core.binding.BindingHolder
import dagger.hilt.android.EntryPointAccessors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

fun BindingHolder.showAlertFragment(event: ConsumableEvent<AlertModel>?): BindingHolder {
    event?.let {
        val alert = it.value
        // The holder must wrap a Fragment, or the cast throws ClassCastException.
        EntryPointAccessors.fromFragment((getRawValue() as Fragment), AlertProvider::class.java)
            .provideAlert()
            .showAlert(
                (getRawValue() as Fragment),
                alert
            )
        // Consumed only after showAlert returns, so if showing throws, the event stays pending.
        it.onEventConsumed.invoke()
    }

    return this
}

// Suspends until the navigation callback has shown the alert, then resumes with this holder.
suspend fun BindingHolder.showAlertSuspending(alert: AlertModel): BindingHolder =
    suspendCoroutine { continuation ->
        (getRawValue() as FlowViewModel).navigate {
            // The callback's argument is both the entry-point source and the host the alert is
            // shown in.
            EntryPointAccessors.fromActivity(it, AlertProvider::class.java)
                .provideAlert()
                .showAlertInHost(
                    it,
                    alert
                )
            // If navigate never runs the callback, the caller stays suspended. A second run would
            // resume the continuation twice, which throws.
            continuation.resume(this@showAlertSuspending)
        }
    }

fun BindingHolder.showAlertFromActivity(event: ConsumableEvent<AlertModel>?): BindingHolder {
    event?.let {
        val alert = it.value
        // The holder must wrap a FragmentActivity. This version uses showAlertInHost rather than
        // the fragment's showAlert.
        EntryPointAccessors.fromActivity((getRawValue() as FragmentActivity), AlertProvider::class.java)
            .provideAlert()
            .showAlertInHost(
                (getRawValue() as FragmentActivity),
                alert
            )
        it.onEventConsumed.invoke()
    }

    return this
}
