/*
 * Binding helpers that act on navigation events or skip work whose input has not changed. Each
 * returns the same scope so calls can be chained, and the event helpers do nothing for a null
 * event.
 */
package com.velvomex.uicore.binding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvomex.android.navigation.event.NavigationEvent

fun BindingScope.hideKeyboard(action: NavigationEvent?): BindingScope {
    // The cast throws ClassCastException unless the event's data is Unit.
    action?.let { event ->
        event.data as Unit
        with(view as Fragment) {
            val imManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imManager.hideSoftInputFromWindow(
                requireView().windowToken,
                0
            )
        }
        event.call()
    }
    return this
}

fun BindingScope.navigateBack(action: NavigationEvent?): BindingScope {
    action?.let { event ->
        event.data as Unit
        (view as LifecycleOwner).lifecycleScope.launchWhenCreated {
            // Back press is posted to the main looper rather than run inside the coroutine
            Handler(Looper.getMainLooper()).post {
                with(view as Fragment) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        // The event is called as soon as the work is queued, before the back press itself runs.
        event.call()
    }
    return this
}

/**
 * Runs [body] only when the hash of [param] differs from the one stored under this call's key.
 */
fun BindingScope.runIfChanged(param: Any?, body: BindingScope.(param: Any) -> Unit): BindingScope {
    // Each call draws a new key, so the stored hash is found again only when this call gets the
    // same key as before, for example when calls run in the same order on a binder with the same
    // key sequence.
    val key = newKey()

    val paramHashcode = param?.hashCode() ?: 0

    param?.let {
        val latestHashcode = getValue(key) as Int?
        if (latestHashcode == null || latestHashcode != paramHashcode) {
            body(param)
            putValue(key, paramHashcode)
        }
    }

    return this
}
