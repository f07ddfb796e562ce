/*
 * Backs a property with a SavedStateHandle entry. The first read fills a missing entry with the
 * non-null default, and reads return the stored value cast to T.
 */
package com.velvomex.ui.core.savedstate

import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SavedStateProperty<T>(
    private val handle: Lazy<SavedStateHandle>,
    private val key: String,
    private val defaultValue: T?
) : ReadWriteProperty<Any?, T> {

    private val initialized = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!initialized.get()) {
            if (defaultValue != null && handle.value.get<T>(key) == null) {
                handle.value[key] = defaultValue
            }
            // Set after filling, so later reads never fill an entry again.
            initialized.set(true)
        }
        // There is no fallback here, so a missing entry with a null default returns null cast to
        // T.
        return handle.value.get<T>(key) as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle.value[key] = value
    }
}
