package com.velvomex.mvp

/**
 * Holds the [ViewDelegate]s of a presenter or screen; [clear] releases what they hold, so a
 * presenter keeps no view after its screen goes away.
 */
open class DisposableManager {

    private val delegates = ArrayList<ViewDelegate<*>>()

    internal fun register(delegate: ViewDelegate<*>) {
        delegates.add(delegate)
    }

    /**
     * Releases every held value. A property read afterwards throws until it is set again.
     */
    fun clear() {
        delegates.forEach { it.reset() }
    }

    fun dispose() = clear()
}
