/*
 * Fills the single placeholder of CommonStrings.riskToleranceText with riskTolerance, after the
 * type formatter has converted it as BanjoType.string. The value arrives as text, so this class
 * only places it into the resource.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class RiskToleranceText(
    private val riskTolerance: CharSequence
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.riskToleranceText

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        return resources.getString(
            stringResId,
            parameterConverter.formatTyped(
                originalValue = riskTolerance,
                desiredType = BanjoType.string,
                resources = resources
            )
        )
    }
}
