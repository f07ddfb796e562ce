/*
 * Builds the cells for a form with two amount entry fields and checks the amounts entered in them.
 * The two field models live as long as the factory. buildItems puts them in a new DiffAdapter,
 * which sits in a nested recycler cell laid out as a two-column grid. validateInput later reads
 * the same field objects, marks each one valid or invalid and refreshes that adapter. It returns
 * an AmountsHolder only when both parsed values fall in PercentageRanges.INSTANCE.percentRange,
 * and DefaultBankManageState otherwise.
 */
package com.velvomex.features.bankmanage.ui.mvp.factory

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacingAndDivider
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.bankmanage.BankManageResources
import com.velvomex.features.bankmanage.ui.mvp.model.AmountValue
import com.velvomex.features.bankmanage.ui.mvp.model.AmountsHolder
import com.velvomex.features.bankmanage.ui.mvp.model.AmountsHolderBase
import com.velvomex.features.bankmanage.ui.mvp.model.DefaultBankManageState
import com.velvomex.features.bankmanage.ui.mvp.model.PercentageRanges
import com.velvomex.features.bankmanage.ui.mvp.model.checkAmountValue
import com.velvomex.features.bankmanage.ui.mvp.model.parseAmountValue

class BankAccountManageFormFactory(private val resources: Resources){

    /**
     * Minimum-amount field: accepts at most 5 characters of MICROS_AMOUNTS input, and its label
     * and starting value come from resources.
     */
    private val minAmountField = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.LIGHT,
        label = resources.getString(BankManageResources.bankManageResId13),
        value = resources.getString(BankManageResources.bankManageResId2),
        hint ="0.",
        inputType = FormFieldInputType.MICROS_AMOUNTS,
        maxLength = 5,
    )

    /**
     * Maximum-amount field: built like the minimum field, but it accepts up to 6 characters.
     */
    private val maxAmountField = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.LIGHT,
        label = resources.getString(BankManageResources.bankManageResId15),
        value = resources.getString(BankManageResources.bankManageResId2),
        hint ="0.",
        inputType = FormFieldInputType.MICROS_AMOUNTS,
        maxLength = 6,
    )

    /**
     * Each buildItems call replaces it. It stays null until the first call, so the refresh calls
     * before then do nothing.
     */
    private var adapter: DiffAdapter? = null

    /**
     * With two columns and the default span of one per item, the two amount fields share a single
     * row.
     */
    private fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        GridLayoutManager(context, 2)

    /**
     * Marks the field valid and redraws the adapter, so any earlier error message is replaced.
     */
    private fun clearMinAmount() {
        minAmountField.onValid()
        adapter?.refresh()
    }

    private fun clearMaxAmount() {
        maxAmountField.onValid()
        adapter?.refresh()
    }

    /**
     * Sets an error on the field only when the parsed amount is outside percentRange; otherwise it
     * marks the field valid. Either way the adapter is refreshed.
     */
    private fun validateMinAmount(defaultMinAmount: String) {
        if (defaultMinAmount.parseAmountValue() !in PercentageRanges.INSTANCE.percentRange) {
            minAmountField.onInvalid(
                resources.getString(BankManageResources.bankManageResId17)
            )
            adapter?.refresh()
        } else {
            minAmountField.onValid()
            adapter?.refresh()
        }
    }

    private fun validateMaxAmount(defaultMaxAmount: String) {
        if (defaultMaxAmount.parseAmountValue() !in PercentageRanges.INSTANCE.percentRange) {
            maxAmountField.onInvalid(
                resources.getString(BankManageResources.bankManageResId17)
            )
            adapter?.refresh()
        } else {
            maxAmountField.onValid()
            adapter?.refresh()
        }
    }

    /**
     * Must run before validateInput for validation results to appear, because the refreshes go to
     * the adapter created here.
     */
    fun buildItems(): List<Cell<*>>{
        adapter = DiffAdapter()

        val title = TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(BankManageResources.bankManageResId10),
        ).withSpacingAndDivider()

        val description = TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(BankManageResources.bankManageResId3),
        ).withSpacingAndDivider()

        // The adapter holds these same instances, so the setValue calls below and later validation
        // changes reach the shown cells.
        adapter!!.updateCells(
            listOf(
                minAmountField,
                maxAmountField
            )
        )

        // Both amount fields start out with the "0." prefix entered
        minAmountField.setValue("0.")
        maxAmountField.setValue("0.")

        // The provider runs with whatever Context the nested cell supplies and builds a new
        // two-column grid each time.
        val formFieldEdit = CellRecyclerViewCellModel(
            adapter = adapter!!,
            layoutManagerProvider = { context ->
                createLayoutManager(context)
            },
        )

        // Order on screen: title, a 1x gap, the description, a 2x gap, then the grid of amount
        // fields.
        return listOf(
            title,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            description,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            formFieldEdit
        )
    }

    /**
     * Depends only on resource strings, not on what was typed into the form.
     */
    fun createBottomSheet(): BottomSheetModel{
        val title = resources.getString(BankManageResources.bankManageResId18)
        val body = resources.getString(BankManageResources.bankManageResId19)
        return BottomSheetModel.ShortSheet(header = title, body = body)
    }

    fun validateInput(): AmountsHolderBase {
        // A null field value becomes an empty string before checkAmountValue runs, so both checks
        // always get a String.
        val minAmount = minAmountField.value.orEmpty()
        val defaultMinAmount = minAmount.checkAmountValue()

        val maxAmount = maxAmountField.value.orEmpty()
        val defaultMaxAmount = maxAmount.checkAmountValue()

        return when {
            // Both amounts must pass. If either fails, the else branch checks each one separately.
            // Example: min in range and max out of range gives min marked valid, max shown with
            // the error, and DefaultBankManageState returned.
            listOf(defaultMinAmount, defaultMaxAmount).all { it.parseAmountValue() in PercentageRanges.INSTANCE.percentRange } -> {
                clearMinAmount()
                clearMaxAmount()
                // The stored values are the strings after checkAmountValue, not the raw text from
                // the fields.
                AmountsHolder(AmountValue(defaultMinAmount), AmountValue(defaultMaxAmount))
            }

            else -> {
                validateMinAmount(defaultMinAmount)
                validateMaxAmount(defaultMaxAmount)
                DefaultBankManageState
            }
        }
    }

}
