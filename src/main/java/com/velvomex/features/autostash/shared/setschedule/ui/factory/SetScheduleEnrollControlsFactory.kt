/*
 * Assembles the enroll controls item from several inputs: the three repeating frequencies with
 * display labels, the amount options turned into Money, the formatted initial amount and the
 * initial amount's position in the options. The item reports amount changes as indices, and this
 * factory translates those indices back into Money before calling the caller's lambdas. Both
 * translations and the stored amount index rely on the same cached options list, so the indices
 * stay consistent across calls.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.AutoStashArrayIds
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencySpinnerModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewholder.SetScheduleEnrollControlsViewHolder
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleEnrollControlsItem
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.internal.models.Money
import com.velvomex.utils.MoneyFormatter
import javax.inject.Inject

/**
 * Factory to create [SetScheduleEnrollControlsItem] with appropriate initial values
 *
 * The amount options are read from an integer array resource
 */
class SetScheduleEnrollControlsFactory @Inject constructor(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val setScheduleUtils: AutoStashDisplayHelper,
) {

    /**
     * The resource is read once on first access and cached for the factory's lifetime. Its
     * integers are converted to Float so each one can build a Money.
     */
    private val amountOptionsLazy: Lazy<List<Float>> = lazy {
        resources.getIntArray(AutoStashArrayIds.setScheduleAmounts).map { it.toFloat() }
    }

    /**
     * Returns the same cached list that the item's amount indices refer to; the first call
     * triggers the resource read.
     */
    fun getAmountOptions(): List<Float> = amountOptionsLazy.value

    /**
     * The frequency list fixes the spinner order as WEEKLY, BI_WEEKLY, MONTHLY. For example, an
     * initialFrequency of MONTHLY gives an index of 2, and since the enum has only these three
     * values, the index is always 0 to 2.
     */
    fun createEnrollControls(
        layout: SetScheduleEnrollControlsViewHolder.Layout = SetScheduleEnrollControlsViewHolder.Layout.DEFAULT,
        initialAmount: Money,
        initialFrequency: SetScheduleFrequency,
        showFrequencies: Boolean,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Money) -> Unit,
        onAmountStopTouch: (Money) -> Unit,
    ): SetScheduleEnrollControlsItem = listOf(
        SetScheduleFrequency.WEEKLY,
        SetScheduleFrequency.BI_WEEKLY,
        SetScheduleFrequency.MONTHLY,
    ).let { frequencies ->
        val selectedFrequencyIndex = frequencies.indexOf(initialFrequency)
        // Labels come from AutoStashDisplayHelper, and the list keeps the same order as the
        // frequencies, so spinner positions match the enum list.
        val formattedFrequencies = frequencies
            .map { frequency ->
                SetScheduleFrequencySpinnerModel(
                    frequency = frequency,
                    formattedFrequency = setScheduleUtils.getFrequencyLabel(frequency),
                )
            }

        val options = getAmountOptions().map { Money(it) }
        // indexOf relies on Money equality. For example, with options [10, 25, 50] and an
        // initialAmount of Money(25f), the index is 1; an amount not in the list gives -1.
        val selectedAmountIndex = options.indexOf(initialAmount)

        // Both amount callbacks look up options[index], so an index outside the options list
        // throws IndexOutOfBoundsException.
        SetScheduleEnrollControlsItem(
            layout = layout,
            formattedAmount = moneyUtils.formatMoneyValueOptional(initialAmount, true),
            currentAmountIndex = selectedAmountIndex,
            amounts = options,
            onAmountSelected = { index -> onAmountSelected(options[index]) },
            onAmountStopTouch = { index -> onAmountStopTouch(options[index]) },
            selectedAmountIndex = selectedFrequencyIndex,
            frequencyEntries = formattedFrequencies,
            showFrequencies = showFrequencies,
            onFrequencySelected = onFrequencySelected,
        ).apply {
            // The itemId is a constant, identical for every item this factory builds.
            itemId = "SetScheduleEnrollControls"
        }
    }
}
