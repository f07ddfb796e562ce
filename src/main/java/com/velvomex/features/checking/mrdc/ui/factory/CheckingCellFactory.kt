/*
 * Produces the cell view models for the deposit amount form: an amount entry field, a secondary
 * body text, a balance row and a spacer. Each method except the spacer reads strings from the
 * injected resources, and the amount and balance methods also format money through the injected
 * formatter. Both fields must be injected before those methods are called.
 */
package com.velvomex.features.checking.mrdc.ui.factory

import android.content.res.Resources
import android.text.TextWatcher
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.checking.mrdc.MrdcStrings
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import javax.inject.Inject

/**
 * Factory for creating view models for UI cells on the MRDC screen.
 */
class CheckingCellFactory {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var moneyUtils: MoneyFormatter

    /**
     * The formatted maximum amount goes into the assistive text, not the label. The field starts
     * with no value and accepts US money input. The supplied watcher is the only one attached, so
     * the caller sees every edit through it.
     */
    fun createAmountField(
        maxCheckAmount: MoneyLegacy,
        textWatcher: TextWatcher,
    ): FormFieldEditViewModel {
        val title =
            resources.getString(MrdcStrings.AMOUNT, moneyUtils.formatLegacyMoney(maxCheckAmount))
        val labelText = resources.getString(MrdcStrings.HOW_MUCH)

        return FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            assistiveText = title,
            label = labelText,
            value = null,
            inputType = FormFieldInputType.US_MONEY,
            itemTextWatchers = listOf(textWatcher)
        )
    }

    fun createSecondaryBodyViewModel(): TextCellModel {
        return TextCellModel(
            layout = TextViewHolder.ThemedLayouts.BodySmallSecondary,
            text = resources.getString(CommonStrings.SECONDARY_BODY)
        )
    }

    /**
     * The header is fixed text, and the message is one formatted string that embeds the
     * destination description and the formatted balance.
     */
    fun createBalanceRow(destinationDescription: String, balance: MoneyLegacy): ListViewTwoViewModel {
        return ListViewTwoViewModel(
            header = resources.getString(MrdcStrings.YOUR),
            message = resources.getString(
                MrdcStrings.FROM_TO_BALANCE,
                destinationDescription,
                moneyUtils.formatLegacyMoney(balance),
            ),
        )
    }

    /**
     * Returns a single-unit spacing cell used to separate other cells.
     */
    fun createSpacer(): SpacingCellModel {
        return SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X)
    }
}
