/*
 * Pairs a chart Frequency with a Money amount as one plain value holder.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.coremodels.model.Money

data class SetScheduleSelfManagedData(
    val frequency: Frequency,
    val amount: Money
)
