/*
 * Builds bottom-sheet models for the portfolio screen's info tooltips and its securities sheet.
 * Most sheets are a title and description pair taken from string resources and passed to
 * BottomSheetModelFactory. The time-weighted-return sheet instead hands the portfolio and a click
 * listener to its own factory. The securities sheet is put together by hand from spacing, text and
 * call-to-action cells. No mutable state is kept, so each builder can be called independently.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.makeListViewTwoCell
import com.velvomex.designcomponents.cells.utils.makeTextCell
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.models.Portfolio2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioSecurity
import com.velvomex.features.invest.portfolio.domain.models.SecurityId2
import com.velvomex.theme.rise.RiseTheme

internal class PortfolioToolTipFactory(
    private val timeWeightedReturnBottomSheetFactory: TimeWeightedReturnBottomSheetFactory,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val resources: Resources,
) {
    /**
     * Every security call-to-action is a link-style ListViewTwo cell in the default theme,
     * differing only in text and click action.
     */
    private fun createSecurityCta(
        ctaText: CharSequence,
        onCtaClick: () -> Unit,
    ): RecyclerCell = ListViewTwoViewModel(
        ctaText = ctaText,
        isShowLink = true,
        onCtaClick = onCtaClick,
    ).makeListViewTwoCell(
        cellTheme = RiseTheme.defaultTheme,
    )

    // A single security gets a generic CTA; several get one CTA per symbol.
    private fun makeSecurityCtas(
        securities: List<PortfolioSecurity>,
        onSecurityClickListener: (SecurityId2) -> Unit,
    ): List<RecyclerCell> = if (securities.size == 1) {
        // first() cannot fail here because this branch runs only when the list has exactly one
        // element.
        val security = securities.first()
        listOf(
            createSecurityCta(
                resources.getString(PortfolioStrings.viewSecurityCta),
            ) {
                onSecurityClickListener(security.securityId)
            },
        )
    } else {
        // An empty list also lands here and yields no call-to-action cells. Three securities yield
        // three cells, each naming its symbol and reporting its own securityId.
        securities.map { security ->
            createSecurityCta(
                resources.getString(PortfolioStrings.viewSecuritySymbolCta, security.symbol),
            ) {
                onSecurityClickListener(security.securityId)
            }
        }
    }

    /**
     * Builds the sheet body in a fixed top-to-bottom order: spacing, description and spacing,
     * followed by the security call-to-actions.
     */
    fun makeSecuritiesSheet(
        title: CharSequence,
        description: CharSequence,
        securities: List<PortfolioSecurity>,
        onSecurityClickListener: (SecurityId2) -> Unit,
    ): BottomSheetModel {
        // The description uses tertiary body text. The call-to-action cells are appended after it,
        // so the sheet keeps the same shape whatever the number of securities.
        val cells = listOf(
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = description,
                color = TextViewHolder.TextColor.TEXT_TERTIARY,
            ).makeTextCell(
                cellTheme = RiseTheme.defaultTheme,
            ),
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
        ) + makeSecurityCtas(securities, onSecurityClickListener)
        // The caller supplies the title, and it goes straight into the sheet model. The
        // description is not part of the model itself but is one of the cells.
        return BottomSheetModel(
            title = title,
            cell = cells,
        )
    }

    /**
     * This and the other info-sheet builders differ only in the pair of string resources they
     * resolve and pass to the shared factory.
     */
    fun buildPerformanceInfoSheet() =
        bottomSheetModelFactoryNew.create(
            title = resources.getString(PortfolioStrings.performanceInfoTitle),
            description = resources.getString(PortfolioStrings.performanceInfoDescription),
        )

    fun buildReturnsInfoSheet() =
        bottomSheetModelFactoryNew.create(
            title = resources.getString(PortfolioStrings.returnsInfoTitle),
            description = resources.getString(PortfolioStrings.returnsInfoDescription),
        )

    fun buildCostBasisInfoSheet() =
        bottomSheetModelFactoryNew.create(
            title = resources.getString(PortfolioStrings.costBasisInfoTitle),
            description = resources.getString(PortfolioStrings.costBasisInfoDescription),
        )

    fun buildAllocationInfoSheet() =
        bottomSheetModelFactoryNew.create(
            title = resources.getString(PortfolioStrings.allocationInfoTitle),
            description = resources.getString(PortfolioStrings.allocationInfoDescription),
        )

    /**
     * This sheet depends on the portfolio's data, so it delegates to the time-weighted-return
     * factory rather than the plain title and description factory.
     */
    fun buildTwrLearnMoreSheet(
        portfolio: Portfolio2,
        onTwrLearnMoreClickListener: () -> Unit,
    ) = timeWeightedReturnBottomSheetFactory.create(
        portfolio = portfolio,
        onTwrLearnMoreClickListener = onTwrLearnMoreClickListener,
    )

    /**
     * The benchmark sheet follows the same title and description pattern with its own resources.
     */
    fun buildBenchmarkInfoSheet() =
        bottomSheetModelFactoryNew.create(
            title = resources.getString(PortfolioStrings.benchmarkInfoTitle),
            description = resources.getString(PortfolioStrings.benchmarkInfoDescription),
        )
}
