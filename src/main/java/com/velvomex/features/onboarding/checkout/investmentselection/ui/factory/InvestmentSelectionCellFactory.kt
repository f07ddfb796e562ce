/*
 * Builds the flat list of recycler cells for the investment-selection screen from a list of
 * securities. makeCells is the entry point. It splits the securities into stocks and ETFs, then
 * emits a header, an ETF sub-header and rows, a stock sub-header and rows, and a link-bank cell,
 * with a 2X spacing cell between each section. Callers supply the click callbacks. These are only
 * captured in the cell models' lambdas and run when the user taps. Resource strings are read fresh
 * each time a cell is built, and the class holds no mutable state.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.asCentered
import com.velvomex.features.invest.common.utils.InvestUtils
import com.velvomex.features.onboarding.checkout.investmentselection.InvestmentSelectionStrings
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.InvestmentType
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.Security
import com.velvomex.features.onboarding.checkout.investmentselection.ui.viewmodel.HeaderViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.ui.viewmodel.SecurityCellViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.ui.viewmodel.SubHeaderViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.utils.InvestmentSelectionUtils
import com.velvomex.utils.span.SpanUtils
import java.net.URL

class InvestmentSelectionCellFactory(
    private val resources: Resources,
    private val investmentSelectionUtils: InvestmentSelectionUtils,
    private val spanUtils: SpanUtils,
    private val investUtils: InvestUtils,
    private val investmentSelectionBottomSheetFactory: InvestmentSelectionBottomSheetFactory,
) {
    /**
     * Only ETF-type securities get their subtitle as a row description. Every other investment
     * type yields null, so those rows show no description line.
     */
    private fun getEtfSubtitle(security: Security): String? {
        return if (security.investmentType() == InvestmentType.INVESTMENT_TYPE_ETF) {
            security.subtitle()
        } else {
            null
        }
    }

    /**
     * Turns one security into a row whose subtitle is the return value formatted by investUtils
     * with its default period. The icon loads lazily at size 48. The click lambda captures this
     * security, so the listener receives the exact item that was tapped.
     */
    private fun makeSecurityCell(
        security: Security,
        onSecurityClickListener: (Security) -> Unit,
    ): SecurityCellViewModel {
        return SecurityCellViewModel(
            title = security.name(),
            subtitle = investUtils.formatReturnWithDefaultPeriod(security.returnValue()),
            description = getEtfSubtitle(security),
            icon = ImageResource.IconSource(
                source = security.iconUrl(),
                shouldLazyLoad = true,
                iconSize = IconSize.SIZE_48,
            ),
            onViewClicked = { onSecurityClickListener(security) },
        )
    }

    /**
     * The cell order is fixed, and headers and spacing appear even when a group is empty. With no
     * securities the result has 10 cells. With 2 ETFs and 3 stocks it has 10 + 5 = 15.
     */
    fun makeCells(
        securities: List<Security>,
        toolTipClickListener: (bottomSheet: BottomSheet) -> Unit,
        onLinkBankClickListener: () -> Unit,
        onSecurityClickListener: (Security) -> Unit,
    ): List<RecyclerCell> {
        // The destructuring depends on the pair's order: the first component is taken as stocks
        // and the second as ETFs. Swapping them would place each list under the other group's
        // sub-header.
        val (stocks, etfs) = investmentSelectionUtils.partitionSecurities(securities)
        return buildList<RecyclerCell> {
            add(makeHeader())
            add(makeSpacing(SpacingViewHolder.Layout.SPACE_2X))
            add(makeETFSubHeader(toolTipClickListener))
            add(makeSpacing(SpacingViewHolder.Layout.SPACE_2X))
            addAll(makeSecurityCells(etfs, onSecurityClickListener))
            add(makeSpacing(SpacingViewHolder.Layout.SPACE_2X))
            add(makeStockSubHeader(toolTipClickListener))
            add(makeSpacing(SpacingViewHolder.Layout.SPACE_2X))
            addAll(makeSecurityCells(stocks, onSecurityClickListener))
            add(makeSpacing(SpacingViewHolder.Layout.SPACE_2X))
            add(makeLinkBankCell(onLinkBankClickListener))
            add(makeSpacing(SpacingViewHolder.Layout.SPACE_2X))
        }
    }

    /**
     * The tooltip text is underlined by spanUtils. The ETF bottom sheet is built inside the
     * lambda, so a new sheet is created on each tap rather than when the cell is made.
     */
    fun makeETFSubHeader(toolTipClickListener: (bottomSheet: BottomSheet) -> Unit): SubHeaderViewModel {
        val title = resources.getString(BanjoStrings.etf_investments)
        val subtitle = resources.getString(BanjoStrings.etf_subtitle)
        val tooltipString = resources.getString(BanjoStrings.what_is_an_etf)
        val string = spanUtils.underline(tooltipString)
        return SubHeaderViewModel(
            title = title,
            subtitle = subtitle,
            tooltipText = string,
            tooltipOnClick = { toolTipClickListener(investmentSelectionBottomSheetFactory.etfBottomSheet()) },
        )
    }

    fun makeHeader(): HeaderViewModel {
        val title = resources.getString(BanjoStrings.choose_your_investments)
        val subtitle = resources.getString(BanjoStrings.investment_selection_subtitle)

        // The URL constructor throws MalformedURLException if the resource string is not a valid
        // URL. That exception escapes makeHeader and therefore makeCells. Passing applyTint =
        // false keeps the image's own colours.
        val imageUrl = URL(resources.getString(InvestmentSelectionStrings.LEARN_MORE_URL))
        val learnMoreIcon = ImageResource.IconSource(source = imageUrl, applyTint = false)

        return HeaderViewModel(
            title = title,
            subtitle = subtitle,
            icon = learnMoreIcon,
        )
    }

    /**
     * Gravity centers the text inside its view, while asCentered wraps the model as a centered
     * cell. The trailing lambda is the tap handler that forwards to the caller's callback.
     */
    fun makeLinkBankCell(onLinkBankClickListener: () -> Unit): RecyclerCell {
        val linkBankTextViewModel = TextViewModel(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getString(InvestmentSelectionStrings.LINK_BANK),
            gravity = Gravity.CENTER,
        ) {
            onLinkBankClickListener()
        }
        return linkBankTextViewModel.asCentered()
    }

    fun makeSecurityCells(
        securities: List<Security>,
        onSecurityClickListener: (Security) -> Unit,
    ): List<SecurityCellViewModel> {
        // Preserves input order and returns an empty list for empty input, leaving only the
        // surrounding spacing in makeCells.
        return securities.map { security -> makeSecurityCell(security, onSecurityClickListener) }
    }

    fun makeSpacing(layout: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(layout)
    }

    /**
     * Unlike the ETF sub-header, no subtitle is passed here, so SubHeaderViewModel's default for
     * it applies. The stock bottom sheet is likewise built on each tap.
     */
    fun makeStockSubHeader(toolTipClickListener: (bottomSheet: BottomSheet) -> Unit): SubHeaderViewModel {
        val title = resources.getString(BanjoStrings.stock_investments)
        val tooltipString = resources.getString(BanjoStrings.what_is_stock)
        val string = spanUtils.underline(tooltipString)
        return SubHeaderViewModel(
            title = title,
            tooltipText = string,
            tooltipOnClick = { toolTipClickListener(investmentSelectionBottomSheetFactory.stockBottomSheet()) },
        )
    }
}
