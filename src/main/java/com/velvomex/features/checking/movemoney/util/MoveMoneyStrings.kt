/*
 * Looks up the shared disclaimer string resource from the injected Resources for move-money
 * screens.
 */
package com.velvomex.features.checking.movemoney.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings

class MoveMoneyStrings(
    private val resources: Resources
) {

    fun getDisclaimerText(): CharSequence = resources.getString(CommonStrings.disclaimer_text)
}
