package com.velvomex.datastore.preferences.keyvalue

import com.velvomex.datastore.keyvalue.KeyValueRepository
import dagger.Lazy
import kotlin.reflect.KProperty

/**
 * Delegate that provides read and write properties to our [KeyValueRepository]
 */

class KeyValueDelegate<T>(
    private val userSharedKeyValueStore: Lazy<KeyValueRepository>,
    private val key: String,
    private val defaultValue: T
) {

    /**
     * Gets a value from the data store with a given key
     *
     * @param thisRef      The reference from which this delegate is generated.
     * @param property     The delegated property.
     *
     * @return Data from the [KeyValueRepository]
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // dagger.Lazy builds the repository on the first get() and returns that same instance
        // afterwards. Each read goes to the store, and defaultValue is used when the key is
        // absent.
        return userSharedKeyValueStore.get().getValue(key, defaultValue)
    }

    /**
     * Sets a value in the [KeyValueRepository]
     *
     * @param thisRef      The reference from which this delegate is generated.
     * @param property     The delegated property.
     * @param value        The new value.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T): Boolean {
        return userSharedKeyValueStore.get().contains(key, value)
    }
}
