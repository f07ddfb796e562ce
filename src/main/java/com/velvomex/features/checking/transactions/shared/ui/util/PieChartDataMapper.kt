package com.velvomex.features.checking.transactions.shared.ui.util

import com.velvomex.features.checking.design.view.DynamicInsightsPieChartView
import com.velvomex.features.checking.transactions.shared.model.SpendingBreakdown2
import com.velvomex.features.checking.transactions.shared.model.TransactionCategory2
import com.velvomex.features.checking.transactions.shared.model.TransactionCategoryType2
import com.velvomex.features.checking.transactions.shared.ui.factory.TransactionCategoryIconMapper
import com.velvomex.internal.models.Money2
import com.velvomex.theme.ThemeAttributes
import kotlin.random.Random

/**
 * Builds placeholder and preview data for the spending breakdown pie chart.
 */
class PieChartDataMapper(
    private val colorFactory: TransactionCategoryIconMapper,
) {

    /**
     * Builds placeholder [SpendingBreakdown2] items with zero amounts, one per category name.
     * The category types are assigned by cycling through the fixed list of category types.
     *
     * @param categories ordered list of category names
     * @return list of placeholder [SpendingBreakdown2] objects, one per given category
     */
    fun buildCategoryItems(categories: List<String>): List<SpendingBreakdown2> {
        // Types repeat after seven names. The eighth name (index 7) gets Dining again, since 7 % 7
        // = 0. An empty list of names gives an empty result.
        val categoryTypes = listOf(
            TransactionCategoryType2.Dining,
            TransactionCategoryType2.Travel,
            TransactionCategoryType2.Groceries,
            TransactionCategoryType2.Shopping,
            TransactionCategoryType2.Utilities,
            TransactionCategoryType2.Transfers,
            TransactionCategoryType2.Unknown,
        )
        return categories.mapIndexed { index, name ->
            SpendingBreakdown2(
                category = TransactionCategory2(
                    categoryTypes[index % categoryTypes.size],
                    name,
                ),
                amount = Money2(0.0f),
            )
        }
    }

    /**
     * Builds equal-sized [DynamicInsightsPieChartView.PieChartItem] slices, one per category type.
     * Each slice uses a category color and an equal 1/N fraction.
     */
    fun buildEqualSlices(): List<DynamicInsightsPieChartView.PieChartItem> {
        val categoryTypes = listOf(
            TransactionCategoryType2.Dining,
            TransactionCategoryType2.Travel,
            TransactionCategoryType2.Groceries,
            TransactionCategoryType2.Shopping,
            TransactionCategoryType2.Utilities,
            TransactionCategoryType2.Transfers,
            TransactionCategoryType2.Unknown,
        )
        // With seven types, each slice is 1/7 ≈ 0.143, so the fractions add up to 1.
        val sharePerSliceAsPercentage = 1.0f / categoryTypes.size
        return categoryTypes.map {
            DynamicInsightsPieChartView.PieChartItem(
                percentage = sharePerSliceAsPercentage,
                color = colorFactory.getIconResource(it),
            )
        }
    }

    /**
     * Returns two preview pie chart slices: a 60 % slice in the preview color and a 40 % slice
     * colored by a randomly chosen category.
     */
    fun randomPreviewSlices(): List<DynamicInsightsPieChartView.PieChartItem> {
        val categoryTypes = listOf(
            TransactionCategoryType2.Dining,
            TransactionCategoryType2.Travel,
            TransactionCategoryType2.Groceries,
            TransactionCategoryType2.Shopping,
            TransactionCategoryType2.Utilities,
            TransactionCategoryType2.Transfers,
            TransactionCategoryType2.Unknown,
        )
        // Random.nextInt(size) returns 0 to size - 1, so any of the seven types, Unknown included,
        // can color the 0.4 slice, and it may differ on each call.
        return listOf(
            DynamicInsightsPieChartView.PieChartItem(
                percentage = 0.6f,
                color = ThemeAttributes.previewSliceColor,
            ),
            DynamicInsightsPieChartView.PieChartItem(
                percentage = 0.4f,
                color = colorFactory.getIconResource(categoryTypes[Random.nextInt(categoryTypes.size)]),
            ),
        )
    }

    /**
     * Enlarges slices that are smaller than 15 degrees' share of the total.
     *
     * Algorithm:
     * 1. Any slice smaller than 15 degrees' share gets that share added to it.
     * 2. For every enlarged slice the share is taken from the remaining slices, which are
     *    scaled in proportion to their original sizes.
     *
     * When no slice is below the minimum, [data] is returned unchanged.
     */
    fun enforceMinimumSliceSize(data: List<DynamicInsightsPieChartView.PieChartItem>): List<DynamicInsightsPieChartView.PieChartItem> {
        // Percentages need not sum to 1, so the minimum is taken relative to their actual sum.
        // With a total of 1.0 the minimum is 15 / 360 ≈ 0.0417.
        val totalDegrees = data.sumOf { it.percentage.toDouble() }.toFloat()
        val minimumDegrees = 15
        val minimumPercentage = (minimumDegrees * totalDegrees) / 360

        // This drops by the minimum for each small slice and is then used to scale the slices that
        // were not enlarged.
        var remainingDegreesAmongThoseAboveMinimum = totalDegrees

        // Each slot holds either the enlarged slice or null. This keeps indices aligned with data
        // so the second pass can fill the null slots in place.
        val percentagesAdjusted = data.mapTo(ArrayList<DynamicInsightsPieChartView.PieChartItem?>()) { slice ->
            if (slice.percentage < minimumPercentage) {
                remainingDegreesAmongThoseAboveMinimum -= minimumPercentage
                // The minimum is added to the slice rather than used as a floor. With a total of
                // 1.0, a 0.01 slice becomes about 0.0517.
                slice.copy(percentage = slice.percentage + minimumPercentage)
            } else {
                null
            }
        }
        // An unchanged remainder means no slice was below the minimum. Empty data also returns
        // here, because its total and minimum are both 0.
        if (remainingDegreesAmongThoseAboveMinimum == totalDegrees) return data

        percentagesAdjusted.forEachIndexed { i, slice ->
            if (slice == null) {
                // With a total of 1.0 and one small slice, the remainder is about 0.958, so a 0.5
                // slice becomes about 0.479.
                percentagesAdjusted[i] = data[i].copy(
                    percentage = (data[i].percentage * remainingDegreesAmongThoseAboveMinimum) / totalDegrees,
                )
            }
        }

        // Every null has been replaced by now. This call only changes the element type; size and
        // order match data.
        return percentagesAdjusted.filterNotNull()
    }
}
