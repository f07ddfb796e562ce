/*
 * Supplies disclosure strings read lazily from the injected Resources and cached after first
 * access, so resources must be injected before any property is read.
 */
package com.velvomex.features.checking.shared.util

import android.content.res.Resources
import javax.inject.Inject

// Kotlin class to wrap string resources for disclosures we show to users.

class Disclosures
@Inject constructor() {

    @Inject
    lateinit var resources: Resources

    private val d1New: String by lazy {
        resources.getString(com.velvomex.features.checking.shared.R.string.disclosure_1_new)
    }

    val d1: String by lazy {
        resources.getString(com.velvomex.features.checking.shared.R.string.disclosure_1)
    }

    private val d2: String by lazy {
        resources.getString(com.velvomex.features.checking.shared.R.string.disclosure_2)
    }

    val d4: String by lazy {
        resources.getString(com.velvomex.features.checking.shared.R.string.disclosure_4)
    }

    // Reading this loads d4 and d1 and joins them with one space.
    val d4d1: String by lazy {
        "$d4 $d1"
    }
}
