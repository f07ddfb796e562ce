package com.velvomex.ui.core.extensions

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A delegated property whose value is kept only while the host's Lifecycle is
 * alive and cleared in `onDestroy`. For a fragment its view lifecycle is observed.
 *
 * Note that the value is created by the initializer only when it's requested. Without an
 * initializer the property has to be set before it is read.
 */
class FragmentViewProperty<T>(
    private val initializer: (() -> T)? = null
) : ReadWriteProperty<Any?, T>, LifecycleObserver {

    /**
     * The marker separates "never set" from a stored null, since T? allows null values.
     */
    private var value: Any? = UninitializedMarker
    private var observerAttached = false

    private object UninitializedMarker

    /**
     * One observer per lifecycle. The flag is reset in onDestroy so the next view lifecycle gets
     * its own observer. For a thisRef that is neither Fragment nor ComponentActivity, nothing is
     * observed and the value is never cleared.
     */
    private fun Any?.registerLifecycleObserver() {
        if (!observerAttached && this is Fragment) {
            // viewLifecycleOwner throws while the fragment has no view, so the first read must
            // happen while the view exists.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = UninitializedMarker
                    observerAttached = false
                }
            })
            observerAttached = true
        } else if (!observerAttached && this is ComponentActivity) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = UninitializedMarker
                    observerAttached = false
                }
            })
            observerAttached = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        thisRef.registerLifecycleObserver()

        // Without an initializer, a read after onDestroy throws until the value is set again.
        return if (value == UninitializedMarker && initializer == null) {
            error("Property ${property.name} should be initialized before get.")
        } else {
            if (value == UninitializedMarker) {
                // A null result is stored, so the initializer is not rerun until the next
                // onDestroy.
                initializer?.let { setValue(thisRef, property, it()) }
            }
            value as T
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
