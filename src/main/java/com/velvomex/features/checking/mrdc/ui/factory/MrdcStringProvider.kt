/*
 * Exposes the primary label string, reading it from the resources again on every access.
 */
package com.velvomex.features.checking.mrdc.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings

class MrdcStringProvider(private val resources: Resources) {
    val primaryLabel: String
        get() = resources.getString(CommonStrings.PRIMARY_LABEL)
}
