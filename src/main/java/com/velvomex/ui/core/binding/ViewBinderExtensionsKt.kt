/*
 * Helpers that run UI work from a BindingHolder. bindIfChanged caches each value's hash under a
 * per-call key so its body runs only on change. The event helpers do nothing on a null event.
 * Otherwise they act on the wrapped Fragment and mark the event consumed.
 */
package com.velvomex.ui.core.binding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.velvomex.android.navigation.event.ConsumableEvent

// Runs body only when the value's hash code differs from the one last stored under this call's key.
fun <R : Any> BindingHolder.bindIfChanged(value: R?, body: (view: BindingHolder, value: R) -> Unit): BindingHolder {
    // A key is taken on every call, null value included, so each call site keeps its position in
    // the key sequence.
    val key = getKey()
    val hashcode = value?.hashCode() ?: 0
    value?.let {
        val lastValue: Int? = getValue(key) as Int?

        if (lastValue == null || lastValue != hashcode) {
            body.invoke(this, it)
            // The hash is stored after body, so if body throws, it runs again on the next call.
            putValue(key, hashcode)
        }
    }
    return this
}

fun BindingHolder.hideKeyboardAndInvoke(event: ConsumableEvent<Unit>?) = this.apply {
    event?.let {
        // The holder must wrap a Fragment that is attached and has a view, or requireContext and
        // requireView throw.
        val imm = (getRawValue() as Fragment).requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((getRawValue() as Fragment).requireView().windowToken, 0)
        it.onEventConsumed.invoke()
    }
}

fun BindingHolder.navigateBackAndInvoke(event: ConsumableEvent<Unit>?) = this.apply {
    event?.let {
        (getRawValue() as Fragment).lifecycleScope.launchWhenStarted {
            Handler(Looper.getMainLooper()).post {
                (getRawValue() as Fragment).activity
                        ?.onBackPressedDispatcher
                        ?.onBackPressed()
            }
        }
        // The event is consumed right away, before the deferred back press has run.
        it.onEventConsumed.invoke()
    }
}

/**
 * [bindIfChanged] with a body that takes the value only.
 */
fun <R : Any> BindingHolder.distinctUntilChanged(value: R?, body: (value: R) -> Unit): BindingHolder =
    bindIfChanged(value) { _, it -> body(it) }
