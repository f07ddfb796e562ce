/*
 * Inserts an optional count into CommonStrings.nullableIntegerDashText. A null count becomes the
 * dash text formatted as BanjoType.string, and any other value is formatted as BanjoType.integer.
 * The body is a single expression that returns what getString produces.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class NullableIntegerDashText(
    private val count: Int?
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.nullableIntegerDashText
    private val dashText = "---"

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence =
        resources.getString(
            stringResId,
            if (count == null) {
                // Only null selects the dash. A count of 0 is formatted as an integer like any
                // other value, so 0 and null produce different text.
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
