/*
 * Inserts a name into CommonStrings.nameOrDefaultText, using the fixed defaultName when the name
 * is null. Either way the value passes through the type formatter as BanjoType.string before
 * filling the resource's single placeholder.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class NameOrDefaultText(
    private val name: CharSequence?
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.nameOrDefaultText
    private val defaultName = "Member"

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        return resources.getString(
            stringResId,
            if (name == null) {
                // Only null triggers the default. An empty or blank name is not null, so it is
                // passed through as it is and can produce a sentence with nothing where the name
                // belongs.
                parameterConverter.formatTyped(
                    originalValue = defaultName,
                    desiredType = BanjoType.string,
                    resources = resources
                )
            } else {
                parameterConverter.formatTyped(
                    originalValue = name,
                    desiredType = BanjoType.string,
                    resources = resources
                )
            }
        )
    }
}
