/*
 * Combines a set of savable state objects into one bundle, nesting each one's bundle under that
 * object's own key, and on restore hands each nested bundle back to its owner. The holder is
 * itself savable under a fixed class-scoped key. If two savables share a key, the one iterated
 * later overwrites the other's entry.
 */
package com.velvomex.state

import android.os.Bundle
import com.velvomex.state.extensions.createStateKey

class BundlableStateHolder(
        private val bundlables: Set<BundleSavable>,
        private val bundleUtils: BundleFactory,
) : BundleSavable {

    override val key: String
        get() = KEY

    override fun toBundle(): Bundle =
            bundleUtils.newBundle().also {
                for (savable in bundlables) {
                    it.putBundle(savable.key, savable.toBundle())
                }
            }

    override fun restoreFromBundle(bundle: Bundle) {
        for (savable in bundlables) {
            val savedBundle = bundle.getBundle(savable.key)
            // Savables with no saved entry are skipped and keep their current state.
            savedBundle?.let(savable::restoreFromBundle)
        }
    }

    companion object {
        private val KEY = "singleton_State_bundlable".createStateKey(BundlableStateHolder::class.java)
    }
}
