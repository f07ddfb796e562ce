/*
 * Turns a PartitionsHome into an ordered list of recycler cells: top spacing, one card per
 * partition, then spacing, a centered goals header and bottom spacing. Each card is a
 * PartitionGoalCellModel that cellRecyclerViewModelFactory wraps in a material card layout.
 * Amounts are formatted through moneyUtils, and the goal fields are filled only when the partition
 * has a goal. getPartitionIcon maps a partition type to a theme icon and is public, so it can also
 * be used outside this list.
 */
package com.velvomex.features.checking.home.ui.cell.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.checking.design.cell.PartitionGoalCellModel
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.integration.model.PartitionBase
import com.velvomex.features.checking.integration.model.PartitionType
import com.velvomex.features.checking.integration.model.PartitionView
import com.velvomex.features.checking.integration.model.response.PartitionsHome
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils

class GoalsCellFactory(
    private val moneyUtils: MoneyUtils,
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory
) {

    /**
     * The header string is centered through spanUtils before the theme cell style is applied.
     */
    private fun makeGoalsHeader(): RecyclerCell {
        return CellUtils.applyStyle(
            TextViewModel(
                layoutType = TextViewHolder.Layouts.BodySecondarySmall,
                text = spanUtils.centerText(
                    resources.getString(CheckingHomeStrings.GOALS_HEADER)
                )
            ),
            RiseTheme.CELL_STYLE
        )
    }

    private fun makePartitionWithGoal(
        partition: PartitionView,
        clickListener: (PartitionBase) -> Unit
    ): CellRecyclerViewModel {
        // The balance is always formatted, while every goal-derived field below may be null.
        val balance = moneyUtils.formatMoney(partition.balance, true)
        // This is null when there is no goal or the goal has no amount; otherwise the formatted
        // amount is inserted into the GOAL_AMOUNT string.
        val goalAmount = partition.goal?.amount?.let {
            resources.getString(
                CheckingHomeStrings.GOAL_AMOUNT,
                moneyUtils.formatMoney(it, true)
            )
        }
        // Date, goal text and progress pass through as null when the partition has no goal, and
        // isGoalComplete falls back to false in that case.
        return cellRecyclerViewModelFactory.makeForSingleCell(
            cellModel =
            PartitionGoalCellModel(
                partitionName = partition.name,
                balance = balance,
                date = partition.goal?.dateFormatted,
                goal = goalAmount,
                progressPercentage = partition.goal?.percentage,
                icon = getPartitionIcon(partition.type),
                isGoalComplete = partition.goal?.isComplete ?: false,
                onCellClicked = {
                    clickListener.invoke(partition)
                }
            ),
            cellLayout = CellRecyclerViewHolder.Layout.MATERIAL_CARD
        )
    }

    /**
     * The fixed cells are always added, so zero partitions still give four cells (spacing,
     * spacing, header, spacing); three partitions give 1 + 3 + 3 = 7 cells.
     */
    fun makePartitionCells(
        partitionsHome: PartitionsHome,
        partitionClickListener: (PartitionBase) -> Unit
    ): List<RecyclerCell> =
        listOf(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)) +
            partitionsHome.partitions.map {
                // Each card's click listener is called with that card's own partition.
                makePartitionWithGoal(it, partitionClickListener)
            } +
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                makeGoalsHeader(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_12X)
            )

    fun getPartitionIcon(partitionType: PartitionType): ImageResource {
        val icon = when (partitionType) {
            PartitionType.NEEDS -> ThemeAssets.NEEDS_ICON
            PartitionType.WANTS -> ThemeAssets.WANTS_ICON
            PartitionType.SURPRISES -> ThemeAssets.SURPRISES_ICON
            PartitionType.CUSTOM -> ThemeAssets.CUSTOM_ICON
            // UNKNOWN shares the custom icon, so every partition type gets an icon.
            PartitionType.UNKNOWN -> ThemeAssets.CUSTOM_ICON
        }
        // The chosen icon is wrapped as an id-based ImageResource.
        return ImageResource.IdResource(icon)
    }
}
