package com.velvomex.state.extensions

/**
 * Returns a state key scoped to the canonical name of [clazz].
 */
fun String.createStateKey(clazz: Class<*>): String {
    // Throws for local or anonymous classes, whose canonical name is null.
    val canonicalName = clazz.canonicalName!!
    // For example, "state:com.velvomex.state.BundlableStateHolder:singleton_State_bundlable".
    return "state:$canonicalName:${this}"
}

/**
 * [createStateKey] for callers that name it through [StateKeys].
 */
object StateKeys {

    @JvmStatic
    fun createStateKey(name: String, clazz: Class<*>): String = name.createStateKey(clazz)
}
