/*
 * Keeps at most one LateInitProperty, at the list's first slot, and passes readiness checks and
 * resets on to it.
 */
package com.velvomex.mvp

class DelegateHolder {

    private val delegates = ArrayList<LateInitProperty<*>>()

    /**
     * Returns false while no delegate has been set.
     */
    fun isReady(): Boolean = delegates.firstOrNull()?.isInitialized() ?: false

    // Only a single delegate is held, always at index 0
    fun setDelegate(delegate: LateInitProperty<*>) {
        if (delegates.isEmpty()) {
            delegates.add(0, delegate)
        } else {
            delegates[0] = delegate
        }
    }

    fun reset() {
        delegates.firstOrNull()?.reset()
    }

}
