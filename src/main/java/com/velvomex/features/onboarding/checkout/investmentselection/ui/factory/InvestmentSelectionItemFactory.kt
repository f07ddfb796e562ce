package com.velvomex.features.onboarding.checkout.investmentselection.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.features.onboarding.checkout.investmentselection.InvestmentSelectionStrings
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.InvestmentType
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.Security2
import com.velvomex.features.onboarding.checkout.investmentselection.ui.viewmodel.InvestmentItemViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.ui.viewmodel.InvestmentSelectionHeaderViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.ui.viewmodel.InvestmentSubHeaderViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.utils.InvestmentSelectionSplitter
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL

/**
 * Factory class responsible for creating various UI items used in the Investment Selection screen.
 * This factory takes dependencies like [Resources] and [SpanTextFormatter] to construct
 * specific view models for different types of items (e.g., headers, tooltips, security items).
 *
 * @property resources Android resources to fetch strings.
 * @property investmentSelectionUtils [InvestmentSelectionSplitter] used to split securities into two groups.
 * @property spanUtils Utility for text formatting, particularly for spantext.
 * @property investUtils Formats the caption shown for each security.
 */
internal class InvestmentSelectionItemFactory(
    private val resources: Resources,
    private val investmentSelectionUtils: InvestmentSelectionSplitter,
    private val spanUtils: SpanTextFormatter,
    private val investUtils: ReturnFormatter,
    private val investmentSelectionBottomSheetFactory: InvestmentSelectionBottomSheetFactory
) {

    /**
     * Creates an [InvestmentSubHeaderViewModel] for the first tooltip section.
     * @param toolTipClickListener Callback that receives the bottom sheet to show.
     */
    fun createFirstTooltipItem(toolTipClickListener: (BottomSheetModel.LongSheet) -> Unit): InvestmentSubHeaderViewModel {
        // The bottom sheet is built inside the click lambda. A new sheet is created on each tap,
        // and none is created if the card is never tapped.
        return InvestmentSubHeaderViewModel(
            title = resources.getString(CommonStrings.firstSectionTitle),
            subtitle = resources.getString(CommonStrings.firstSectionSubtitle),
            description = spanUtils.underline(resources.getString(CommonStrings.firstSectionLink)),
            cardListener = { toolTipClickListener(investmentSelectionBottomSheetFactory.createInfoBottomSheet()) },
        )
    }

    /**
     * Creates an [InvestmentSubHeaderViewModel] for the second tooltip section.
     * @param toolTipClickListener Callback that receives the bottom sheet to show.
     */
    fun createSecondTooltipItem(toolTipClickListener: (BottomSheetModel.LongSheet) -> Unit): InvestmentSubHeaderViewModel {
        // Same as the first section but with no subtitle. Tapping it opens the secondary sheet
        // instead of the info sheet.
        return InvestmentSubHeaderViewModel(
            title = resources.getString(CommonStrings.secondSectionTitle),
            description = spanUtils.underline(resources.getString(CommonStrings.secondSectionLink)),
            cardListener = { toolTipClickListener(investmentSelectionBottomSheetFactory.createSecondaryBottomSheet()) },
        )
    }

    /**
     * Creates the header item at the top of the screen.
     * Includes a media resource (URL image) and descriptive text.
     */
    fun createLearnMoreItem(): InvestmentSelectionHeaderViewModel {
        // java.net.URL throws MalformedURLException when the string resource has no recognized
        // protocol. A bad value there makes the whole buildItems call fail, not just the image.
        return InvestmentSelectionHeaderViewModel(
            header = resources.getString(CommonStrings.selectionHeaderTitle),
            description = resources.getString(CommonStrings.selectionHeaderDescription),
            mediaResource = IconResource.UrlResource(
                url = URL(resources.getString(InvestmentSelectionStrings.titleStringId)),
                isAnimate = false,
            ),
        )
    }

    /**
     * Creates a centered, clickable "Link Bank" text item.
     * @param onLinkBankClickListener Callback executed when the user clicks to link their bank.
     */
    fun createLinkBankItem(onLinkBankClickListener: () -> Unit): Cell<*> {
        // The whole text cell is the click target, and Gravity.CENTER centers the text within it.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getString(InvestmentSelectionStrings.descriptionStringId),
            gravity = Gravity.CENTER,
            onClick = onLinkBankClickListener,
        ).withSpacing()
    }

    /**
     * Creates a single [InvestmentItemViewModel] for a given [Security].
     * @param security The security data model.
     * @param onSecurityClickListener Callback executed when a security item is clicked.
     */
    private fun createSecurityItem(
        security: Security2,
        onSecurityClickListener: (Security2) -> Unit,
    ): InvestmentItemViewModel {
        // The lambda captures this security, so the caller's listener receives the same instance
        // that produced the row. The caption is the one-year change rate passed through the return
        // formatter.
        return InvestmentItemViewModel(
            header = security.name,
            caption = investUtils.formatReturnSummary(security.oneYearChangeRate),
            subtitle = security.etfSubtitle,
            icon = IconResource.UrlResource(
                url = security.imageUrl,
                isPreload = true,
                iconsSize = IconSize.SIZE_48,
            ),
            clickListener = { onSecurityClickListener(security) },
        )
    }

    /**
     * Creates a list of [InvestmentItemViewModel] for a given list of securities.
     */
    fun createSecurityItems(
        securities: List<Security2>,
        onSecurityClickListener: (Security2) -> Unit,
    ): List<InvestmentItemViewModel> {
        // Input order is kept. An empty list yields no rows.
        return securities.map { createSecurityItem(it, onSecurityClickListener) }
    }

    /**
     * Creates a [SpacingCellModel] to add vertical space in the list.
     */
    fun createSpacerItem(layout: SpacingViewHolder.Layout): SpacingCellModel {
        // Each call returns a new model, so buildItems never puts the same spacer instance in the
        // list twice.
        return SpacingCellModel(layout)
    }

    /**
     * Builds the complete list of [Cell] items to be displayed in the Investment Selection screen.
     * This function arranges various UI elements and security items in a predefined order:
     * 1. Header item
     * 2. Spacer
     * 3. First tooltip section
     * 4. Spacer
     * 5. Security items (second group from splitter)
     * 6. Spacer
     * 7. Second tooltip section
     * 8. Spacer
     * 9. Security items (first group from splitter)
     * 10. Spacer
     * 11. "Link Bank" item
     * 12. Spacer
     *
     * @param securities The list of all available [Security] items.
     * @param toolTipClickListener Callback for when a tooltip is clicked.
     * @param onLinkBankClickListener Callback for when the link bank action is clicked.
     * @param onSecurityClickListener Callback for when a security item is clicked.
     * @return A list of [Cell] items representing the UI of the Investment Selection screen.
     */
    fun buildItems(
        securities: List<Security2>,
        toolTipClickListener: (BottomSheetModel.LongSheet) -> Unit,
        onLinkBankClickListener: () -> Unit,
        onSecurityClickListener: (Security2) -> Unit,
    ): List<Cell<*>> {
        // Split the securities into two groups, each shown under its own tooltip section.
        val (firstSecurities, secondSecurities) = investmentSelectionUtils.splitStocksAndOthers(securities)
        // The second group from the splitter goes under the first tooltip section, and the first
        // group goes under the second. Swapping the destructured names or the two addAll calls
        // changes which securities sit under which tooltip. If a group is empty, the spacers on
        // either side of it end up next to each other.
        return buildList {
            add(createLearnMoreItem())
            add(createSpacerItem(SpacingViewHolder.Layout.SPACE_2X))
            add(createFirstTooltipItem(toolTipClickListener))
            add(createSpacerItem(SpacingViewHolder.Layout.SPACE_2X))
            addAll(createSecurityItems(secondSecurities, onSecurityClickListener))
            add(createSpacerItem(SpacingViewHolder.Layout.SPACE_2X))
            add(createSecondTooltipItem(toolTipClickListener))
            add(createSpacerItem(SpacingViewHolder.Layout.SPACE_2X))
            addAll(createSecurityItems(firstSecurities, onSecurityClickListener))
            add(createSpacerItem(SpacingViewHolder.Layout.SPACE_2X))
            add(createLinkBankItem(onLinkBankClickListener))
            add(createSpacerItem(SpacingViewHolder.Layout.SPACE_2X))
        }
    }

    /**
     * Only ETFs get a subtitle, taken from their description. Every other investment type yields
     * null.
     */
    private val Security2.etfSubtitle: String?
        get() = when (investmentType) {
            InvestmentType.INVESTMENT_TYPE_ETF -> this.description
            else -> null
        }
}
