/*
 * Fills the single placeholder of CommonStrings.countTimesText with countTimes, after the type
 * formatter has turned it into BanjoType.string text. Nothing is looked up until formatText
 * receives Resources, so the same instance can be rendered with whichever Resources it is given.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class CountTimesText(
    private val countTimes: CharSequence
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.countTimesText

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        return resources.getString(
            stringResId,
            parameterConverter.formatTyped(
                originalValue = countTimes,
                desiredType = BanjoType.string,
                resources = resources
            )
        )
    }
}
