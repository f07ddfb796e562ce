/*
 * Fills the single placeholder of CommonStrings.expirationTimeEtaText with expirationTimeETA,
 * after the type formatter has converted it as BanjoType.string. The value is already text when it
 * arrives, so no time calculation happens here.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class ExpirationTimeEtaText(
    private val expirationTimeETA: CharSequence
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.expirationTimeEtaText

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        return resources.getString(
            stringResId,
            parameterConverter.formatTyped(
                originalValue = expirationTimeETA,
                desiredType = BanjoType.string,
                resources = resources
            )
        )
    }
}
