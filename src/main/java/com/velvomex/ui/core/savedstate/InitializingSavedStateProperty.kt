/*
 * Backs a property with one SavedStateHandle entry and resolves the handle only when first needed.
 * On the first read, a missing entry is filled with the non-null default. Writes go straight to
 * the handle.
 */
package com.velvomex.ui.core.savedstate

import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class InitializingSavedStateProperty<T>(
    private val lazyHandle: Lazy<SavedStateHandle>,
    private val key: String,
    private val defaultValue: T?
) : ReadWriteProperty<Any?, T> {

    private val initialized = AtomicBoolean(false)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val handle by lazyHandle
        // compareAndSet lets only the first read, across all threads, try to fill the entry. Later
        // reads never do, even if the entry was removed.
        if (initialized.compareAndSet(false, true) &&
            defaultValue != null &&
            handle.get<T>(key) == null
        ) {
            handle[key] = defaultValue
        }

        // Uses the stored value, then the default, and throws only when both are null.
        @Suppress("UNCHECKED_CAST")
        return handle.get<T>(key) ?: defaultValue ?: error(
            "Property $key could not be read"
        )
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        lazyHandle.value[key] = value
    }
}
