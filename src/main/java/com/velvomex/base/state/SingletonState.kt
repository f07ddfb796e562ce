/*
 * Stores one BundlableStateHolder in a nested bundle and restores it at most once, and never after
 * the first save.
 */
package com.velvomex.base.state

import android.os.Bundle
import com.velvomex.state.BaseBundleState
import com.velvomex.state.BundlableStateHolder
import com.velvomex.state.extensions.StateKeys.createStateKey

class SingletonState : BaseBundleState() {

    lateinit var singletonStateBundlable: BundlableStateHolder

    // Restores at most once, and not after the state has been saved
    private var restorePending = true

    override fun restoreFromBundle(savedState: Bundle) {
        if (restorePending) {
            // With no nested bundle under the key, the flag stays set and a later call can still
            // restore.
            savedState.getBundle(STATE_KEY2)?.let {
                singletonStateBundlable.restoreFromBundle(it)
                restorePending = false
            }
        }
    }

    override fun saveToBundle(outState: Bundle) {
        outState.putBundle(STATE_KEY2, singletonStateBundlable.toBundle())
        // Any later restoreFromBundle call is now ignored.
        restorePending = false
    }

    companion object {
        private val STATE_KEY2 = createStateKey("singleton", SingletonState::class.java)
    }
}
