/*
 * Builds risk-level texts: formatTitle puts the lowercase risk label into a string template, then
 * bolds and colours that label within the result through SpanTextFormatter; formatDescription
 * fills a second template with the level's description as plain text.
 */
package com.velvomex.features.invest.signup.smart.utils

import android.content.Context
import android.content.res.Resources
import com.velvomex.api.brokerage.model.RiskLevel
import com.velvomex.base.util.RiskLevelLabels
import com.velvomex.features.invest.signup.smart.R
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.span.SpanTextFormatter

internal class RiskLevelTextFormatter(
    private val context: Context,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val riskLevelUtils: RiskLevelLabels,
) {

    fun formatTitle(riskLevel: RiskLevel): CharSequence {
        val riskLabel = riskLevelUtils.getLowercaseRiskLabel(riskLevel)
        val templateTitle =
            resources.getString(R.string.smart_signup_message_6, riskLabel)
        // Bold and colour the risk label inside the title.
        val spannableTitle = spanUtils.boldSubText(
            templateTitle,
            riskLabel,
        )
        // The colour comes from the theme attribute through context on each call; colorSubText
        // receives the already bolded text, so it works on that result rather than on the plain
        // template.
        return spanUtils.colorSubText(
            context.resolveColorAttr(com.velvomex.theme.R.attr.theme_default_text_color),
            spannableTitle,
            riskLabel,
        )
    }

    /**
     * Returns the plain String from getString with the description filled in; no spans are added
     * here.
     */
    fun formatDescription(riskLevel: RiskLevel): CharSequence =
        resources.getString(R.string.smart_signup_message_25, riskLevelUtils.getRiskDescription(riskLevel))
}
