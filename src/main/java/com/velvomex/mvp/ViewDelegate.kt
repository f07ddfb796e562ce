package com.velvomex.mvp

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that holds a value (a view, a binding) until its [DisposableManager] is cleared.
 */
class ViewDelegate<T : Any>(manager: DisposableManager) : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    init {
        manager.register(this)
    }

    fun isSet(): Boolean = value != null

    fun reset() {
        value = null
    }

    /**
     * Throws until the value is set, and again after the manager is cleared.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
