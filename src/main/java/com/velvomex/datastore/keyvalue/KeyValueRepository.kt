package com.velvomex.datastore.keyvalue

/**
 * A key-value table of the app's preferences, under the name the stores and delegates use.
 * [KeyValueStore.contains] writes a value, [KeyValueStore.getValue] reads one with its default.
 */
typealias KeyValueRepository = KeyValueStore
