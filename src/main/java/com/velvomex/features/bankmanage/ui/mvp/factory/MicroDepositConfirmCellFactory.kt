/*
 * Builds the cells of a micro-deposit confirmation screen and checks the two amounts typed into
 * them. buildCells creates the DiffAdapter that holds the two amount fields. Until buildCells has
 * run, every refresh call does nothing, because the adapter is still null. validateAmounts reads
 * both field values, normalizes them and checks them with the shared MicroDepositRules validator.
 * It then either clears both fields and returns ValidAmounts, or marks each field separately and
 * returns ValidationFailed. buildBottomSheet stands apart and only fills a content sheet from
 * string resources.
 */
package com.velvomex.features.bankmanage.ui.mvp.factory

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toRecyclerCell
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.bankmanage.R
import com.velvomex.features.bankmanage.ui.mvp.model.MicroDepositAmounts
import com.velvomex.features.bankmanage.ui.mvp.model.MicroDepositRules
import com.velvomex.features.bankmanage.ui.mvp.model.ValidAmounts
import com.velvomex.features.bankmanage.ui.mvp.model.ValidationFailed
import com.velvomex.features.bankmanage.ui.mvp.model.ValidationResult

class MicroDepositConfirmCellFactory(private val resources: Resources) {

    /**
     * The field models are created once and reused by every buildCells call, so text and errors
     * stay on them between builds. The "0." prefix is the same text that buildCells later puts
     * into the field.
     */
    private val firstAmountField: FormFieldEditViewModel = resources.run {
        FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            inputTextHelper = getString(R.string.text_helper_format),
            prefixText = "0.",
            labelText = getString(R.string.first_amount_label),
            inputType = FormFieldInputType.MICROS_AMOUNTS,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
        )
    }
    /**
     * Same as the first field except for its label and IME_ACTION_DONE, which makes this the last
     * input in the pair, while the first field's NEXT moves focus on.
     */
    private val secondAmountField: FormFieldEditViewModel = resources.run {
        FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            inputTextHelper = getString(R.string.text_helper_format),
            prefixText = "0.",
            labelText = getString(R.string.second_amount_label),
            inputType = FormFieldInputType.MICROS_AMOUNTS,
            imeOptions = EditorInfo.IME_ACTION_DONE,
        )
    }
    /**
     * Null until buildCells assigns it. Each later buildCells call replaces it with a fresh
     * adapter.
     */
    private var adapter: DiffAdapter? = null

    private fun clearFirstAmount() {
        firstAmountField.clear()
        adapter?.refresh()
    }

    private fun clearSecondAmount() {
        secondAmountField.clear()
        adapter?.refresh()
    }

    /**
     * Sets an error on the field or calls clear on it, depending on whether the parsed amount
     * passes the validator. Each branch refreshes the adapter so the nested grid redraws the
     * field.
     */
    private fun validateFirstAmount(firstAmount: String) {
        if (!MicroDepositRules.instance.validator()
                .isValid(MicroDepositAmounts.parseAmount(firstAmount))
        ) {
            val error = resources.getString(R.string.incorrect_amount_label)
            firstAmountField.setError(error)
            adapter?.refresh()
        } else {
            firstAmountField.clear()
            adapter?.refresh()
        }
    }

    /**
     * Mirrors validateFirstAmount for the second field, so each field gets its own result.
     */
    private fun validateSecondAmount(secondAmount: String) {
        if (!MicroDepositRules.instance.validator()
                .isValid(MicroDepositAmounts.parseAmount(secondAmount))
        ) {
            val error = resources.getString(R.string.incorrect_amount_label)
            secondAmountField.setError(error)
            adapter?.refresh()
        } else {
            secondAmountField.clear()
            adapter?.refresh()
        }
    }

    fun buildCells(): List<RecyclerCell> {
        // A new adapter on every call. The earlier adapter, if any, stops receiving refreshes from
        // this factory.
        adapter = DiffAdapter()
        val titleCell = resources.run {
            TextViewModel(
                layout = TextViewHolder.Layouts.TitleMedium,
                text = resources.getString(R.string.enter_amounts_title),
            )
        }.toRecyclerCell()
        val messageCell = resources.run {
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = resources.getString(R.string.deposits_message),
            )
        }.toRecyclerCell()
        // The amount fields live in a nested two-column grid
        adapter!!.setItems(
            listOf(
                firstAmountField,
                secondAmountField,
            ),
        )
        // Resets both shared fields to the prefix text, so a rebuilt screen starts from "0."
        // again.
        firstAmountField.setText("0.")
        secondAmountField.setText("0.")
        return listOf(
            titleCell,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            messageCell,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            CellRecyclerViewModel(
                recyclerAdapter = adapter!!,
                layoutManagerProvider = { context -> GridLayoutManager(context, 2) },
            ),
        )
    }

    fun buildBottomSheet(): BottomSheet {
        return BottomSheet.Content(
            title = resources.getString(R.string.bottomsheet_title),
            description = resources.getString(R.string.bottomsheet_description),
        )
    }

    fun validateAmounts(): ValidationResult {
        // A null field value becomes an empty string before normalizing, so both strings below are
        // never null.
        val cleanFirstAmount = MicroDepositAmounts.normalize(firstAmountField.value.orEmpty())
        val cleanSecondAmount = MicroDepositAmounts.normalize(secondAmountField.value.orEmpty())

        // The && stops early: if the first amount fails, the second is not checked here. The else
        // branch then checks both anyway.
        val isValid = MicroDepositRules.instance.run {
            validator().isValid(MicroDepositAmounts.parseAmount(cleanFirstAmount)) &&
                validator().isValid(MicroDepositAmounts.parseAmount(cleanSecondAmount))
        }

        // Both amounts pass: both fields get clear and a refresh, and the normalized strings, not
        // the raw field text, go into ValidAmounts.
        if (isValid) {
            clearFirstAmount()
            clearSecondAmount()
            return ValidAmounts(cleanFirstAmount, cleanSecondAmount)
        } else {
            // Each field is checked separately so that only the failing one gets an error. For
            // example, a valid first and an invalid second amount give clear on the first field,
            // an error on the second, and ValidationFailed.
            validateFirstAmount(cleanFirstAmount)
            validateSecondAmount(cleanSecondAmount)
            return ValidationFailed
        }
    }
}
