package com.velvomex.uicore.binding

/**
 * What a binding runs against: the bound [view] and a store of values by key, so a binding can
 * tell whether its input changed since the last bind.
 */
interface BindingScope {
    val view: Any

    fun newKey(): String

    fun putValue(key: String, value: Any)

    fun getValue(key: String): Any?

    /** The bound view as the type the binding needs. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getTarget(): T = view as T
}
