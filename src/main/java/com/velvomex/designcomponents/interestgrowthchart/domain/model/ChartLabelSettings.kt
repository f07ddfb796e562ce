package com.velvomex.designcomponents.interestgrowthchart.domain.model

/**
 * How the growth chart's axis labels are laid out: a number of labels, a label precision, or a
 * custom setting.
 */
sealed class ChartLabelSettings {
    data class Labels(val amountOfLabels: Int) : ChartLabelSettings()
    data class Precision(val precision: Int) : ChartLabelSettings()
    data class Custom(val value: Int) : ChartLabelSettings()
}
