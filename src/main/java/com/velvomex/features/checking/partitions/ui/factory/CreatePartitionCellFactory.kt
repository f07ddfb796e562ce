/*
 * Builds the cell models for the form that creates a partition: a header, a partition-type picker,
 * a name field, and a nested two-column group holding a goal amount field and a goal date picker.
 * createInputCells assembles these in display order, and each create method can also be called
 * alone to rebuild a single cell. Every builder reads the shared lateinit resources, so it must be
 * assigned before any call, and context must be set before the goal grid's layout manager is
 * built. Cells that need to be found again carry a string id from the companion constants.
 */
package com.velvomex.features.checking.partitions.ui.factory

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.DataPickerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel as ClickableCellModel2
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.designcomponents.recyclerview.decoration.GridSpacingItemDecoration as GridDecoration
import com.velvomex.features.checking.partitions.StringResources
import com.velvomex.theme.rise.bridge.ThemeDimens
import com.velvomex.utils.functional.TextChangeListener

internal class CreatePartitionCellFactory {

    /**
     * Read only inside the layoutManagerProvider lambda, so it is needed when that provider runs
     * rather than when the container model is built.
     */
    lateinit var context: Context

    /**
     * Every create method that shows text reads its strings through this; reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var resources: Resources

    /*
     *  Form fields
     */

    fun createSectionHeader() = HeaderCellModel(
            style = CellLayouts.HeaderStyle.DEFAULT,
            title = resources.getString(StringResources.createPartitionTitle),
            subtitle = resources.getString(StringResources.createPartitionSubtitle)
    )

    /**
     * Starts empty, and each text change reaches textChangedListener through
     * NameTextChangedListener, so the callback learns only that the text changed, not the new
     * value.
     */
    fun createNameField(textChangedListener: () -> Unit) = FormFieldEditViewModel(
            text = null,
            labelText = resources.getString(StringResources.partitionNameLabel),
            helperText = null,
            active = true,
            inputType = FormFieldInputType.TEXT,
            textChangedListeners = listOf(NameTextChangedListener(textChangedListener)),
            imeOptions = 5
    ).apply {
        id = ID_NAME
    }

    fun createGoalAmountModel() = FormFieldEditViewModel(
            text = null,
            labelText = resources.getString(StringResources.goalAmountLabel),
            helperText = resources.getString(StringResources.optionalHelperText),
            active = true,
            inputType = FormFieldInputType.US_MONEY
    ).apply {
        id = ID_GOAL_AMOUNT
    }

    /**
     * Creates new amount and date models on every call and hands them to a nested DiffAdapter, so
     * the goal pair renders as its own inner list. With GOAL_COLUMN_COUNT of 2 and the grid's
     * default span of 1 per item, the amount field fills the left column and the date picker the
     * right, following list order.
     */
    fun createGoalDataPickerContainer(dateClickListener: () -> Unit): CellRecyclerViewModel {
        val goalAmountModel: FormFieldEditViewModel = createGoalAmountModel()
        val goalDateModel: ClickableCellModel2 = createGoalDateModel(dateClickListener)
        return CellRecyclerViewModel(
                cellAdapter = DiffAdapter().apply {
                    setCells(listOf(goalAmountModel, goalDateModel))
                },
                layoutManagerProvider = {
                    GridLayoutManager(context, GOAL_COLUMN_COUNT)
                },
                itemDecor = GridDecoration(
                        gap = ThemeDimens.spacing
                )
        ).apply {
            id = ID_GOAL_DATA_PICKER_CONTAINER
        }
    }

    /**
     * Clicks go straight to dateClickListener; nothing in this method changes the displayed text
     * afterwards.
     */
    fun createGoalDateModel(
            dateClickListener: () -> Unit
    ) = ClickableCellModel2(
            layouts = DataPickerViewHolder.Layouts.DEFAULT,
            label = resources.getString(StringResources.goalDateLabel),
            text = "",
            helperText = resources.getString(StringResources.optionalHelperText),
            clickListener = dateClickListener
    ).apply {
        id = ID_GOAL_DATE
    }

    /**
     * Starts with null text and no helper text, unlike the two goal fields.
     */
    fun createPartitionTypeCell(
            clickListener: () -> Unit
    ) = ClickableCellModel2(
            layouts = DataPickerViewHolder.Layouts.DEFAULT,
            label = resources.getString(StringResources.partitionTypeLabel),
            text = null,
            clickListener = clickListener
    ).apply {
        id = ID_PARTITION_TYPE
    }

    fun createSpacer() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    /**
     * Adapts the plain callback to TextChangeListener by discarding the new string s.
     */
    private class NameTextChangedListener(
            private val listener: () -> Unit
    ) : TextChangeListener() {
        override fun onTextChanged(s: String?) {
            listener()
        }
    }

    /**
     * Returns six cells in display order: header, type picker, spacer, name field, spacer, goal
     * container. Each spacer comes from its own createSpacer call, so the two are separate model
     * instances.
     */
    fun createInputCells(
            partitionTypeClickListener: () -> Unit,
            nameTextChangedListener: () -> Unit,
            dateFocusedListener: () -> Unit
    ): List<RecyclerCell> {
        return listOf(
                createSectionHeader(),
                createPartitionTypeCell(partitionTypeClickListener),
                createSpacer(),
                createNameField(nameTextChangedListener),
                createSpacer(),
                createGoalDataPickerContainer(dateFocusedListener)
        )
    }

    companion object {
        /**
         * Sets how many goal cells share a row; for example, a value of 1 would stack the amount
         * and date cells vertically.
         */
        private const val GOAL_COLUMN_COUNT = 2

        /**
         * These ids are assigned to the built models; EditPartitionCellFactory keeps the same goal
         * id strings privately, so both factories tag their goal cells alike.
         */
        const val ID_NAME = "NAME"
        const val ID_GOAL_AMOUNT = "GOAL_AMOUNT"
        const val ID_GOAL_DATE = "GOAL_DATE"
        const val ID_GOAL_DATA_PICKER_CONTAINER = "GOAL_DATA_PICKER_CONTAINER"
        const val ID_PARTITION_TYPE = "PARTITION_TYPE"
    }
}
