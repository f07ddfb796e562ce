package com.velvomex.ui.core.binding

import androidx.lifecycle.ViewModel

/**
 * A string-keyed map of values for one screen. put returns the value it replaced, and get returns
 * null for a missing key.
 */
class BinderViewModel : ViewModel() {
    private val values: MutableMap<String, Any> = mutableMapOf()

    fun put(key: String, value: Any) = values.put(key, value)

    fun clear() {
        values.clear()
    }

    fun get(key: String): Any? = values.get(key)
}
