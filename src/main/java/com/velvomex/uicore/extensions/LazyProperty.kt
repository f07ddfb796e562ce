package com.velvomex.uicore.extensions

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A read-only delegate whose value is computed from the owner and the property on the first read
 * and kept from then on. The initializer runs on the calling thread with no locking.
 */
internal class LazyProperty<in R, out T>(
    private val initializer: (R, KProperty<*>) -> T
) : ReadOnlyProperty<R, T> {

    private var value: Any? = UninitializedMarker

    private object UninitializedMarker

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value === UninitializedMarker) {
            value = initializer(thisRef, property)
        }
        return value as T
    }
}
