/*
 * Maps a risk level, or a numeric index, to strings taken from the injected Resources.
 */
package com.velvomex.base.util

import android.content.res.Resources
import com.velvomex.api.brokerage.model.RiskLevel
import com.velvomex.base.resources.StringResources2
import java.util.Locale

class RiskLevelLabels(
    private val resources: Resources
) {
    /**
     * Levels other than the three named ones get an empty description.
     */
    fun getRiskDescription(riskLevel: RiskLevel): String = when (riskLevel) {
        RiskLevel.CONSERVATIVE -> resources.getString(StringResources2.risk_level_conservative_description)
        RiskLevel.MODERATE -> resources.getString(StringResources2.risk_level_moderate_description)
        RiskLevel.AGGRESSIVE -> resources.getString(StringResources2.risk_level_aggressive_description)
        else -> ""
    }

    fun getLowercaseRiskLabel(riskLevel: RiskLevel): String {
        val riskLevelLabel = when (riskLevel) {
            RiskLevel.CONSERVATIVE -> resources.getString(StringResources2.risk_level_conservative)
            RiskLevel.MODERATE -> resources.getString(StringResources2.risk_level_moderate)
            RiskLevel.AGGRESSIVE -> resources.getString(StringResources2.risk_level_aggressive)
            else -> ""
        }
        // Lowercasing with Locale.US keeps the casing rules the same whatever the device locale,
        // for example avoiding Turkish dotless-i rules.
        return riskLevelLabel.lowercase(Locale.US)
    }

    /**
     * Index 1 is conservative, 2 moderate and 3 aggressive; 0, 4 or any other value gives an empty
     * string, and the label is lowercased like getLowercaseRiskLabel.
     */
    fun getLabelByIndex(selectedRiskIndex: Int): String {
        val riskLevelLabel = when (selectedRiskIndex) {
            1 -> resources.getString(StringResources2.risk_level_conservative)
            2 -> resources.getString(StringResources2.risk_level_moderate)
            3 -> resources.getString(StringResources2.risk_level_aggressive)
            else -> ""
        }
        return riskLevelLabel.lowercase(Locale.US)
    }
}
