/*
 * Wraps Android Resources so callers can read the card activation text without handling resources
 * themselves.
 */
package com.velvomex.features.checking.cardactivation.ui.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings

class CardActivationStringProvider(
    private val resources: Resources
) {
    fun getText(): CharSequence {
        return resources.getString(CommonStrings.CARD_ACTIVATION_TEXT)
    }
}
