/*
 * Turns risk levels and schedule frequencies into screen text through app resources.
 * buildRiskLevelText chains three helpers. The lowercase label from riskLevelUtils goes into a
 * risk tolerance sentence. Then the same label inside that sentence is made bold, clickable and
 * colored. Last, the sentence is joined after the risk level prefix. frequencyLabel maps each
 * frequency to one string resource.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.utils

import android.content.Context
import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.utils.ThemeUtils
import com.velvomex.api.brokerage.model.RiskLevel
import com.velvomex.banjo.common.RiskToleranceText
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.base.util.RiskLevelLabels
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.theme.ThemeAttributes
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.text.joinSentences

/**
 * Builds display text for the smart portfolio checkout: the risk level line with its tooltip
 * link and the labels for schedule frequencies.
 */
class SmartPortfolioTextFormatter(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val riskLevelUtils: RiskLevelLabels
) {

    fun buildRiskLevelText(
        context: Context,
        riskLevel: RiskLevel,
        tooltipListener: () -> Unit
    ): CharSequence {
        val prefix = resources.getString(CommonStrings.riskLevelLabel)
        val label = riskLevelUtils.getLowercaseRiskLabel(riskLevel)
        // label is used both here and as subText below, so the span can find the label inside
        // riskText; both must come from the same value.
        val riskText = resources.resolveText(RiskToleranceText(riskTolerance = label))
        val riskSpan = spanUtils.applyClickableBold(
            text = riskText,
            subText = label,
            color = ThemeUtils.resolveThemeAttribute(context, ThemeAttributes.highlightTextColor),
            onClickListener = tooltipListener
        )
        // The tooltip listener fires only on the label part of the sentence, not on the prefix.
        return joinSentences(prefix, riskSpan)
    }

    fun frequencyLabel(frequency: SetScheduleFrequency): String {
        // This when is an expression over an enum, so it must cover every SetScheduleFrequency; a
        // new value will not compile until it is mapped here.
        val resLabel = when (frequency) {
            SetScheduleFrequency.ONE_TIME -> CommonStrings.frequencyOneTime
            SetScheduleFrequency.WEEKLY -> CommonStrings.frequencyWeekly
            SetScheduleFrequency.BI_WEEKLY -> CommonStrings.frequencyBiWeekly
            SetScheduleFrequency.MONTHLY -> CommonStrings.frequencyMonthly
        }
        return resources.getString(resLabel)
    }

}
