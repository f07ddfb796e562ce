/*
 * Builds cell models for editing an existing partition, prefilled from its current name, type and
 * goal. The name, type, amount and date cells all take their active state from one cached feature
 * check, so when partition create-or-edit is disabled they are built inactive. Goal data flows
 * through createGoalsInput, which splits a PartitionGoal into an amount field and a date picker
 * held in a nested two-column grid. The lateinit collaborators must be assigned before they are
 * read, and accountManager must be set before the first field is built, since the flag is read
 * lazily on first use.
 */
package com.velvomex.features.checking.partitions.ui.factory

import android.content.Context
import android.content.res.Resources
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.DataPickerViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel as ClickableCellModel2
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.designcomponents.recyclerview.decoration.GridSpacingItemDecoration as GridDecoration
import com.velvomex.features.checking.integration.model.PartitionGoal
import com.velvomex.features.checking.integration.model.PartitionType
import com.velvomex.features.checking.partitions.StringResources
import com.velvomex.features.checking.partitions.util.PartitionLabelProvider
import com.velvomex.features.checking.shared.util.TextFormatUtils
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.theme.rise.bridge.ThemeDimens
import com.velvomex.utils.DateHelper
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.extension.consumeAction
import com.velvomex.utils.functional.TextChangeListener
import java.time.LocalDate

internal class EditPartitionCellFactory {

    lateinit var context: Context

    lateinit var resources: Resources

    /**
     * Supplies the display text of the partition-type cell for a given PartitionType.
     */
    lateinit var partitionUtils: PartitionLabelProvider

    /**
     * Formats the goal date for the date cell; not consulted when the date is null.
     */
    lateinit var dateHelper: DateHelper

    lateinit var accountManager: CheckingAccountManager

    /**
     * Formats the goal amount's value for the amount field.
     */
    lateinit var textFormatUtils: TextFormatUtils

    /*
     *  Configuration properties
     */

    private val isEditingEnabled by lazy {
        // Evaluated once, when the first gated cell is built, and then reused, so a feature change
        // during this factory's lifetime is not picked up.
        accountManager.isFeatureEnabled(CheckingAccountFeature.PARTITION_CREATE_OR_EDIT)
    }

    /*
     *  Form fields
     */

    fun createNameField(
            name: String,
            textChangedListener: () -> Unit
    ) = FormFieldEditViewModel(
            labelText = resources.getString(StringResources.partitionNameLabel),
            helperText = null,
            inputType = FormFieldInputType.TEXT,
            text = name,
            active = isEditingEnabled,
            textChangedListeners = listOf(PartitionNameTextChangedListener(textChangedListener)),
            imeOptions = 5
    )

    /**
     * Same field as createNameField plus an editor action hook: actions go through onEditorAction,
     * which ignores the view, action code and key event and returns whatever consumeAction gives
     * for actionListener. It also uses its own listener class and a different imeOptions value.
     */
    fun createNameFieldWithAction(name: String, textChangedListener: () -> Unit, actionListener: () -> Unit) =
            FormFieldEditViewModel(
            labelText = resources.getString(StringResources.partitionNameLabel),
            helperText = null,
            inputType = FormFieldInputType.TEXT,
            text = name,
            active = isEditingEnabled,
            textChangedListeners = listOf(EditNameTextChangedListener(textChangedListener)),
            imeOptions = 6,
            editorActionListener = TextView.OnEditorActionListener { view, i, event ->
                onEditorAction(actionListener, view, i, event)
            }
    )

    /**
     * A null amount leaves the field empty; otherwise the text is textFormatUtils.formatAmount
     * applied to amount.value.
     */
    fun createAmountField(amount: MoneyLegacy?) = FormFieldEditViewModel(
            labelText = resources.getString(StringResources.goalAmountLabel),
            helperText = resources.getString(StringResources.optionalHelperText),
            inputType = FormFieldInputType.US_MONEY,
            text = amount
                    ?.let { textFormatUtils.formatAmount(amount.value) },
            active = isEditingEnabled
    ).apply {
        id = ID_GOAL_AMOUNT
    }

    /**
     * A null date leaves the picker text null; otherwise it shows dateHelper.formatDate of that
     * date.
     */
    fun createDateField(date: LocalDate?, dateClickListener: () -> Unit) = ClickableCellModel2(
            layouts = DataPickerViewHolder.Layouts.DEFAULT,
            label = resources.getString(StringResources.goalDateLabel),
            helperText = resources.getString(StringResources.optionalHelperText),
            active = isEditingEnabled,
            text = date
                    ?.let(dateHelper::formatDate),
            clickListener = dateClickListener
    ).apply {
        id = ID_GOAL_DATE
    }

    /*
     *  Section headers
     */

    fun createGoalHeader() = HeaderCellModel(
            style = CellLayouts.HeaderStyle.DEFAULT,
            title = resources.getString(StringResources.goalHeaderTitle)
    )

    fun createGoalSubheader() = HeaderCellModel(
            style = CellLayouts.HeaderStyle.DEFAULT,
            title = resources.getString(StringResources.goalSubheaderTitle)
    )

    /*
     *  Goals inputs container
     */

    fun createGoalsInput(goal: PartitionGoal?, dateClickListener: () -> Unit): CellRecyclerViewModel {
        // Each goal variant decides which half is prefilled: Amount fills only the amount, Date
        // only the date, AmountAndDate both, and Unknown or null leave both empty. For example, a
        // Date goal yields an empty amount field beside a date cell showing the formatted date.
        // Both when expressions list every case without else, so a new PartitionGoal variant must
        // be handled in each.
        val amountModel: FormFieldEditViewModel = when(goal) {
            is PartitionGoal.Amount -> createAmountField(amount = goal.amount)
            is PartitionGoal.AmountAndDate -> createAmountField(amount = goal.amount)
            PartitionGoal.Unknown -> createAmountField(amount = null)
            is PartitionGoal.Date -> createAmountField(amount = null)
            null -> createAmountField(amount = null)
        }
        val dateModel: ClickableCellModel2 = when(goal) {
            is PartitionGoal.Date -> createDateField(goal.date, dateClickListener)
            is PartitionGoal.AmountAndDate -> createDateField(goal.date, dateClickListener)
            PartitionGoal.Unknown -> createDateField(null, dateClickListener)
            is PartitionGoal.Amount -> createDateField(null, dateClickListener)
            null -> createDateField(null, dateClickListener)
        }
        // Same nested-grid shape and container id as the create flow, so the amount sits in the
        // left column and the date in the right.
        return CellRecyclerViewModel(
                cellAdapter = DiffAdapter().apply {
                    setCells(listOf(amountModel, dateModel))
                },
                layoutManagerProvider = { GridLayoutManager(context, GOAL_GROUP_COLUMN_COUNT) },
                itemDecor = GridDecoration(
                        gap = ThemeDimens.spacing
                )
        ).apply {
            id = ID_GOAL_DATA_PICKER_CONTAINER
        }
    }

    /**
     * Unlike the goal cells, this cell and both name fields get no id.
     */
    fun createPartitionTypeCell(
            partitionType: PartitionType,
            clickListener: () -> Unit
    ) = ClickableCellModel2(
            layouts = DataPickerViewHolder.Layouts.DEFAULT,
            label = resources.getString(StringResources.partitionTypeLabel),
            text = partitionUtils.getPartitionTypeName(partitionType),
            clickListener = clickListener,
            active = isEditingEnabled
    )

    /**
     * Both listener classes discard the text and only invoke their callback; this one serves the
     * name field that has an editor action.
     */
    private class EditNameTextChangedListener(
            private val listener: () -> Unit
    ) : TextChangeListener() {
        override fun onTextChanged(s: String?) {
            listener()
        }
    }

    private class PartitionNameTextChangedListener(
            private val listener: () -> Unit
    ) : TextChangeListener() {
        override fun onTextChanged(s: String?) {
            listener()
        }
    }

    /**
     * Matches the TextView.OnEditorActionListener shape, whose Boolean result tells the TextView
     * whether the action was handled.
     */
    private fun onEditorAction(actionListener: () -> Unit, view: TextView?, i: Int, event: KeyEvent?): Boolean =
            actionListener.consumeAction()

    /**
     * Private, so these ids are visible only inside this factory, though their values match the
     * create factory's public constants.
     */
    private companion object {
        private const val GOAL_GROUP_COLUMN_COUNT = 2

        const val ID_GOAL_AMOUNT = "GOAL_AMOUNT"
        const val ID_GOAL_DATE = "GOAL_DATE"
        const val ID_GOAL_DATA_PICKER_CONTAINER = "GOAL_DATA_PICKER_CONTAINER"
    }
}
