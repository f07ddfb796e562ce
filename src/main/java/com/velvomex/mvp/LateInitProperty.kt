/*
 * Backs a non-null property that throws IllegalStateException when read before a value is set;
 * reset returns it to that unset state. Each instance registers itself with the DelegateHolder
 * passed in as soon as it is created.
 */
package com.velvomex.mvp

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property initialized by first non null assigning
 */
class LateInitProperty<T : Any>(host: DelegateHolder) : ReadWriteProperty<Any?, T> {

    init {
        // registers this property with its holder
        host.setDelegate(this)
    }

    private var value: T? = null

    fun isInitialized() = value != null

    fun reset() {
        value = null
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "Property ${property.name} should be initialized before get."
        )
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
