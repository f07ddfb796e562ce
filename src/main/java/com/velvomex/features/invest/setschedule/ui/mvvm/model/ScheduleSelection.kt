/*
 * Holds a chosen frequency and amount; reading either before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.coremodels.model.Money

class ScheduleSelection {

    lateinit var frequency: Frequency

    lateinit var amount: Money
}
