package com.velvomex.flows.banklink.ui.model

/** When the micro-deposits arrive: the title line and the line below it. */
data class DateLabelModel(
    val todayLabel: String,
    val bottomLabel: String,
)
