/*
 * Behaves like NullableIntegerDashText but fills CommonStrings.nullableIntegerDashSecondaryText
 * instead. A null count is shown as the dash text formatted as BanjoType.string, and any other
 * count is formatted as BanjoType.integer before going into the single placeholder.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class NullableIntegerDashText2(
    private val count: Int?
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.nullableIntegerDashSecondaryText
    private val dashText = "---"

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence =
        resources.getString(
            stringResId,
            if (count == null) {
                // Only null selects the dash. A count of 0, or a negative count, is still
                // formatted as an integer.
                parameterConverter.formatTyped(
                    originalValue = dashText,
                    desiredType = BanjoType.string,
                    resources = resources
                )
            } else {
                parameterConverter.formatTyped(
                    originalValue = count,
                    desiredType = BanjoType.integer,
                    resources = resources
                )
            }
        )
}
