/*
 * Fills the single placeholder of CommonStrings.dollarRangeText with dollarRange, after the type
 * formatter has converted it as BanjoType.string. The range arrives as ready-made text, so this
 * class does no number handling of its own.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class DollarRangeText(
    private val dollarRange: CharSequence
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.dollarRangeText

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        return resources.getString(
            stringResId,
            parameterConverter.formatTyped(
                originalValue = dollarRange,
                desiredType = BanjoType.string,
                resources = resources
            )
        )
    }
}
