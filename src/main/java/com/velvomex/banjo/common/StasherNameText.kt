package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

/**
 * Fills the single placeholder of the stasher name resource with the user's first name, through the
 * string formatter like the other banjo texts.
 */
class StasherNameText(
    private val firstName: CharSequence?
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.stasherNameText

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        return resources.getString(
            stringResId,
            parameterConverter.formatTyped(
                originalValue = firstName ?: "",
                desiredType = BanjoType.string,
                resources = resources
            )
        )
    }
}
