package com.velvomex.ui.core.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A delegated property whose getter synchronously lazily initializes the value on the first access,
 * but the value is kept only while the host's Lifecycle is fully initialized and cleared when the
 * Lifecycle moves to the in-active state ( onStop() ).
 */
internal class LazyLifecycleProperty<in R, out T>(
    private val initializer: (R, KProperty<*>) -> T
) : ReadOnlyProperty<R, T>, LifecycleObserver {

    /**
     * A null initializer result is cached too, and the marker keeps it distinct from "not
     * initialized".
     */
    private var value: Any? = UninitializedMarker
    private var observerAttached = false

    private object UninitializedMarker

    private fun Any?.registerLifecycleObserver() {
        // The observer is added once and never removed. If thisRef is not a LifecycleOwner, the
        // value is never cleared.
        if (!observerAttached && this is LifecycleOwner) {
            lifecycle.addObserver(this@LazyLifecycleProperty)
            observerAttached = true
        }
    }

    /**
     * This runs on every ON_STOP, so the first read after a restart runs the initializer again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        value = UninitializedMarker
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        thisRef.registerLifecycleObserver()
        return if (value == UninitializedMarker) {
            // The initializer runs on the calling thread with no locking.
            initializer(thisRef, property).also { value = it }
        } else {
            value as T
        }
    }
}
