/*
 * Supplies resource strings as lazy properties, each read from the injected resources on first
 * access, so resources must be injected before any label is read; fullLabel joins primary and
 * secondary with one space.
 */
package com.velvomex.features.checking.shared.util

import android.content.res.Resources
import com.velvomex.features.checking.shared.StringIds
import javax.inject.Inject

class LabelProvider {

    @Inject
    lateinit var resources: Resources

    private val alternateLabel by lazy {
        resources.getString(StringIds.alternateLabelId)
    }

    val secondaryLabel by lazy {
        resources.getString(StringIds.secondaryLabelId)
    }

    private val spareLabel by lazy {
        resources.getString(StringIds.spareLabelId)
    }

    val primaryLabel by lazy {
        resources.getString(StringIds.primaryLabelId)
    }

    val fullLabel by lazy {
        "$primaryLabel $secondaryLabel"
    }
}
