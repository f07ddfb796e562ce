/*
 * Builds the view model for the amount slider and frequency selector shown under the enrollment
 * chart. Amount choices come from an integer resource array, converted to floats and wrapped as
 * Money. Frequency choices are a fixed weekly, bi-weekly, monthly list labelled through the
 * display helper. Callbacks are only forwarded into the model.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.AutoStashArrayIds
import com.velvomex.features.autostash.shared.model.FrequencyModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewholder.SetScheduleEnrollControlsViewHolder
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleEnrollControlsViewModel
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper as SetScheduleUtils
import com.velvomex.internal.models.Money
import com.velvomex.utils.MoneyUtils

class GraphControlCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val setScheduleUtils: SetScheduleUtils
) {

    // Amount options, read once from the resource array.
    val amounts: List<Float> by lazy {
        // Integers become floats so each can be wrapped in Money below; e.g. an array of [25, 50]
        // gives [25f, 50f].
        resources.getIntArray(AutoStashArrayIds.setScheduleAmounts).map(Int::toFloat)
    }

    /**
     * Both selected indexes come from indexOf on their option lists, so either is -1 when the
     * initial value is absent. The amount is matched by Money equality. The frequency list order
     * must match frequencyOptions, e.g. MONTHLY gives index 2.
     */
    internal fun createViewModel(
        layout: SetScheduleEnrollControlsViewHolder.Layout = SetScheduleEnrollControlsViewHolder.Layout.DEFAULT,
        initialAmount: Money,
        initialFrequency: SetScheduleFrequency,
        frequencyEnabled: Boolean,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Money) -> Unit,
        onAmountStopTouch: (Money) -> Unit
    ) = SetScheduleEnrollControlsViewModel(
        layout = layout,
        amountText = moneyUtils.formatMoney(initialAmount, true),
        selectedAmountIndex = amounts.map(::Money).indexOf(initialAmount),
        amountOptions = amounts.map(::Money),
        onAmountSelected = onAmountSelected,
        onAmountStopTouch = onAmountStopTouch,
        selectedFrequencyIndex = listOf(
            SetScheduleFrequency.WEEKLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.MONTHLY
        ).indexOf(initialFrequency),
        frequencyOptions = listOf(
            SetScheduleFrequency.WEEKLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.MONTHLY
        ).map { f -> FrequencyModel(f, setScheduleUtils.frequencyText(f)) },
        frequencyEnabled = frequencyEnabled,
        onFrequencySelected = onFrequencySelected
    ).apply {
        // Every model returned here carries this same fixed identifier.
        setIdentifier("SetScheduleEnrollControls")
    }
}
