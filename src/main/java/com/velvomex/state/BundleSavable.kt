package com.velvomex.state

import android.os.Bundle

/**
 * State that is saved into a bundle under its own [key] and restored from it.
 */
interface BundleSavable {

    fun toBundle(): Bundle

    fun restoreFromBundle(bundle: Bundle)

    val key: String
}
