/*
 * Returns the shared disclosure string, resolved from the injected Resources, for display beneath
 * the value-proposition content.
 */
package com.velvomex.features.checking.travelnotice.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings

class DisclosureFactory(
    private val resources: Resources
) {

    fun getDisclosureText(): CharSequence {
        return resources.getString(CommonStrings.disclosure)
    }
}
