/*
 * Reads the localized insights toolbar title from the given Resources each time getTitle is
 * called.
 */
package com.velvomex.features.checking.spendinginsights.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings

class InsightsTitleProvider(
    private val resources: Resources
) {
    fun getTitle(): CharSequence = resources.getString(
        CommonStrings.insights_toolbar_title
    )
}
