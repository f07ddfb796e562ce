/*
 * Builds the ordered list of recycler cells for a partition's detail screen from a
 * PartitionDetailsView. buildCells picks a header cell based on goalFeatureConfig.isEnabled and
 * then appends a transactions tile. That tile holds either empty-state cells or sorted transaction
 * rows, each followed by a divider. The list closes with spacing around a centered normalized-name
 * line. All collaborators arrive by field injection, and the click lambdas passed to buildCells
 * are forwarded to the transaction rows and the tile footer.
 */
package com.velvomex.features.checking.partitions.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.DrawableResource.IdResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.AmountSummaryModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.checking.design.view.GoalCompleteCellModel
import com.velvomex.features.checking.integration.model.PartitionDetailsView
import com.velvomex.features.checking.integration.model.PartitionView
import com.velvomex.features.checking.integration.model.Transaction
import com.velvomex.features.checking.partitions.R
import com.velvomex.features.checking.partitions.cell.holder.PartitionDetailsHeaderViewHolder
import com.velvomex.features.checking.partitions.cell.model.PartitionGoalCellModel
import com.velvomex.features.checking.partitions.config.GoalFeatureConfig
import com.velvomex.features.checking.transactions.shared.api.mapper.TransactionMapper
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCellFactory
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils
import javax.inject.Inject

class PartitionDetailsCellFactory @Inject constructor() {
    /**
     * Every dependency below is a lateinit field, so calling any builder before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var moneyUtils: MoneyUtils

    @Inject
    lateinit var transactionCellFactory: TransactionCellFactory

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var cellRecyclerViewModelFactory: CellRecyclerViewModelFactory

    @Inject
    lateinit var partitionDrawableFactory: PartitionDrawableFactory

    @Inject
    lateinit var spanUtils: SpanUtils

    @Inject
    lateinit var goalFeatureConfig: GoalFeatureConfig

    @Inject
    lateinit var transactionMapper: TransactionMapper

    /**
     * Cells come in a fixed order: a header, an optional completion cell, spacing plus the
     * transactions tile, then 6X spacing, the name and 12X spacing. For example, with the feature
     * enabled and a complete goal this gives goal header, complete cell, spacing, tile, spacing,
     * name and spacing, seven cells in all.
     */
    fun buildCells(
        details: PartitionDetailsView,
        onTransactionClickListener: (TransactionId) -> Unit,
        onAllTransactionClickListener: () -> Unit,
    ): List<RecyclerCell> = mutableListOf<RecyclerCell>().apply {
        if (goalFeatureConfig.isEnabled) {
            add(buildGoalPartitionCell(details.partition))
            // The completion cell is added only when isComplete is true, so a partition with a
            // null goal gets the goal header alone.
            if (goalFeatureConfig.isEnabled && details.partition.goal?.isComplete == true) {
                add(buildGoalCompleteCell())
            }
        } else {
            // With the feature disabled, the plain amount summary is used and any goal data on the
            // partition is not shown.
            add(buildBasicPartitionCell(details.partition))
        }

        addAll(buildTransactionsSection(details.transactions, onTransactionClickListener, onAllTransactionClickListener))

        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X))
        add(buildNormalizedNameCell(details.partition))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_12X))
    }

    /**
     * The normalized name is inserted into a format string and the result is centered before it
     * becomes the cell label.
     */
    private fun buildNormalizedNameCell(partition: PartitionView) = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        label = spanUtils.centerText(
            resources.getString(
                R.string.partition_normalized_name,
                partition.normalizedName,
            ),
        ),
    )

    private fun buildBasicPartitionCell(partition: PartitionView) = AmountSummaryModel(
        label = partition.name,
        amount = moneyUtils.format(partition.balance),
        image = partitionDrawableFactory.getDrawable(partition.type),
    )

    /**
     * The subtitle is chosen by which goal fields are present. With both amount and date it is the
     * combined format string, with amount only it is the formatted amount, and with date only it
     * is the date. With neither field, or with no goal, the subtitle is null, and progress is also
     * null when there is no goal.
     */
    private fun buildGoalPartitionCell(partition: PartitionView): PartitionGoalCellModel {
        val goal = partition.goal
        val subtitle = when {
            goal?.amount != null && goal.dateFormatted != null -> resources.getString(
                R.string.goal_partition_details_subtitle,
                moneyUtils.format(goal.amount!!),
                goal.dateFormatted!!,
            )
            goal?.amount != null -> moneyUtils.format(goal.amount!!)
            else -> goal?.dateFormatted
        }
        // The SUCCESS header layout is used only for a non-null, complete goal; everything else,
        // including a missing goal, gets DEFAULT.
        val layout = if (goal != null && goal.isComplete) {
            PartitionDetailsHeaderViewHolder.Layouts.SUCCESS
        } else {
            PartitionDetailsHeaderViewHolder.Layouts.DEFAULT
        }
        return PartitionGoalCellModel(
            layout = layout,
            label = partition.name,
            amount = moneyUtils.format(partition.balance),
            image = partitionDrawableFactory.getDrawable(partition.type),
            subtitle = subtitle,
            progress = goal?.percentage,
        )
    }

    /**
     * Uses only fixed strings and an illustration, so it is the same for every partition.
     */
    private fun buildGoalCompleteCell() = GoalCompleteCellModel(
        title = resources.getString(R.string.goal_complete_title),
        message = resources.getString(R.string.goal_complete_message),
        image = IdResource(ThemeAssets.illustration_goal_complete),
    )

    /**
     * Always yields exactly two cells: 2X spacing and one tile cell that contains all transaction
     * rows.
     */
    private fun buildTransactionsSection(
        transactions: List<Transaction>,
        onTransactionClick: (TransactionId) -> Unit,
        onAllTransactionClick: () -> Unit,
    ) = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        makeTransactions(transactions, onTransactionClick, onAllTransactionClick),
    )

    private fun makeTransactions(
        transactions: List<Transaction>,
        transactionClickListener: (TransactionId) -> Unit,
        onAllTransactionClick: () -> Unit,
    ): RecyclerCell {
        val isEmpty = transactions.isEmpty()

        // For a non-empty list, transactions are sorted newest first and mapped. Each one becomes
        // a row plus a divider, so n transactions give 2n cells inside the tile; for example, 3
        // transactions give 6 cells, with a divider after the last row too.
        val cells: List<RecyclerCell> = when {
            isEmpty -> buildEmptyStateCells()
            else -> transactions
                .asSequence()
                .sortedWith(TransactionPostedComparator())
                .map { transactionMapper.map(it) }
                .map { transaction ->
                    transactionCellFactory.makeTransactionCell(transaction) { id ->
                        transactionClickListener(id)
                    }
                }
                .map {
                    listOf(
                        it, // transaction
                        transactionCellFactory.makeDividerCell(),
                    )
                }
                .flatten()
                .toList()
        }

        val header = R.string.transactions

        // The see-all footer is shown only when there are transactions; for an empty list the
        // footer is null.
        val footer = if (!isEmpty) resources.getString(R.string.see_all) else null

        // The header string is looked up here, and the whole cell list is wrapped in one tile that
        // uses the Header2 header layout.
        return cellRecyclerViewModelFactory.makeTileListHeaderFooterCell(
            header = resources.getString(header)!!,
            headerLayout = TableHeaderViewHolder.Layout.Header2,
            footer = footer,
            data = cells,
            onClickFooter = onAllTransactionClick,
        )
    }

    // Orders transactions by posted date, newest first.
    private class TransactionPostedComparator : Comparator<Transaction> {
        /**
         * The arguments are swapped so a later posted value sorts first. Because sortedWith is
         * stable, transactions with equal posted values keep their input order.
         */
        override fun compare(a: Transaction, b: Transaction) = compareValues(b.posted, a.posted)
    }

    /**
     * The empty state is seven cells: spacing, a centered 48-size icon, spacing, a bold centered
     * heading, half-step spacing, a centered body line and closing spacing. The function is
     * public, so it can be called outside buildCells.
     */
    fun buildEmptyStateCells() = listOf(
        SpacingCellModel(
            SpacingViewHolder.Layout.SPACE_4X,
        ),
        ImageCellModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            image = IdResource(
                ThemeAssets.ic_transactions_empty,
                IconSize.SIZE_48,
            ),
        ),
        SpacingCellModel(
            SpacingViewHolder.Layout.SPACE_3X,
        ),
        TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondaryLarge,
            label = spanUtils.centerText(
                resources.getString(R.string.partitions_empty_transactions_header),
            ),
            textStyle = TextViewHolder.TextStyle.BOLD,
        ),
        SpacingCellModel(
            SpacingViewHolder.Layout.SPACE_0_5X,
        ),
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            label = spanUtils.centerText(
                resources.getString(R.string.partitions_empty_transactions_body),
            ),
        ),
        SpacingCellModel(
            SpacingViewHolder.Layout.SPACE_4X,
        ),
    )
}
