package com.velvomex.features.checking.cardreplacement.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings

/**
 * Both getters resolve CommonStrings.card_replacement_disclosure, so the alternate and default
 * footers show the same disclosure text.
 */
class DisclosureFactory(
    private val resources: Resources,
) {

    /**
     * Re-usable getter for the disclosure text of the alternate footer section
     */
    fun getDisclosureTitle(): CharSequence = resources.getString(CommonStrings.card_replacement_disclosure)

    /**
     * Re-usable getter for the disclosure text of the default footer section
     */
    fun getDisclosureSubtitle(): CharSequence = resources.getString(CommonStrings.card_replacement_disclosure)
}
