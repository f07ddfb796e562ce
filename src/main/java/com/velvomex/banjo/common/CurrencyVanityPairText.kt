/*
 * Renders two amounts into CommonStrings.currencyVanityPairText. Each Float goes through the type
 * formatter on its own as BanjoType.currencyVanity, and the two results fill the resource's
 * placeholders, first and then second.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class CurrencyVanityPairText(
    private val first: Float,
    private val second: Float
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.currencyVanityPairText

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        // Both values use the same currency type, so only position tells them apart: with first =
        // 5.0 and second = 12.5, the formatted 5.0 fills the first placeholder and the formatted
        // 12.5 the second.
        return resources.getString(
            stringResId,
            parameterConverter.formatTyped(
                originalValue = first,
                desiredType = BanjoType.currencyVanity,
                resources = resources
            ),
            parameterConverter.formatTyped(
                originalValue = second,
                desiredType = BanjoType.currencyVanity,
                resources = resources
            )
        )
    }
}
