/*
 * Builds the recycler cell lists for the auto-invest authorization screen. buildScreenCells stacks
 * a header image, a title, an explanation and the transfer rows with fixed spacers between them,
 * and buildCtaCells returns a separate list with the disclosure text and the action button.
 * Transfer rows come from mapAutoTransactionCells, which turns each dated AutoTransaction into a
 * row and passes checkbox changes back through the caller's callback. The class keeps no state
 * between calls, so every call builds new cell models from its arguments and the injected
 * formatters.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ImageViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.ImageViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.addDividers
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.banklink.repo.model.AutoTransaction
import com.velvomex.features.banklink.repo.model.AuthorizationScreen
import com.velvomex.features.banklink.repo.model.StrategyStatus
import com.velvomex.flows.banklink.BankLinkDrawableIds
import com.velvomex.flows.banklink.ui.viewmodel.AutoTransactionCellViewModel
import com.velvomex.flows.banklink.util.DisclosureTextProvider
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.span.SpanTextFormatter

/** Factory for the screen cells ([buildScreenCells]) and the call-to-action cells ([buildCtaCells]). */
class AutoInvestCellFactory(
    private val resources: Resources,
    private val disclosureFactory: DisclosureTextProvider,
    private val dateUtils: DateUtils2,
    private val spanUtils: SpanTextFormatter,
) {
    /**
     * Returns the cells in a fixed order: image, 2X spacer, title, 1X spacer, explanation, 1X
     * spacer, the transfer rows, then a closing 2X spacer.
     */
    fun buildScreenCells(
        screen: AuthorizationScreen,
        bankName: String,
        transfers: List<AutoTransaction>,
        onAccountCheckChanged: (AutoTransaction, Boolean) -> Unit,
    ): List<Cell<*>> {
        val image =
            ImageViewModel(
                layout = ImageViewHolder.Layouts.DEFAULT_IMAGE,
                mediaResource = IconResource.DrawableRes(BankLinkDrawableIds.transfersHeaderImage),
            )

        val title =
            withDividerColor(
                model =
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.TitleLarge,
                        text = screen.title,
                    ),
            )

        // The bank name is both put into the formatted explanation string and passed as subText,
        // so the part handed to boldSubText is that same name inside the sentence.
        val explanationSpan =
            spanUtils.boldSubText(
                text = resources.getString(CommonStrings.transfersExplanation, bankName),
                subText = bankName,
            )

        val explanationText =
            withDividerColor(
                model =
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.BodyMedium,
                        text = explanationSpan,
                    ),
            )

        // Undated transfers are dropped here, so the number of rows can be smaller than
        // transfers.size.
        val transferCells = mapAutoTransactionCells(transfers, onAccountCheckChanged)

        return buildList {
            add(image)
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))
            add(title)
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            add(explanationText)
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            addAll(transferCells)
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))
        }
    }

    /**
     * Builds, in order, a 4X spacer, the disclosure text, a 2X spacer, the button and a 2X spacer.
     * The disclosure text is capped at two lines, uses the tertiary color and calls
     * onDisclosureTapped when tapped. The button shows ctaText and calls onCtaTapped. The
     * disclosure text is fetched from disclosureFactory again on every call.
     */
    fun buildCtaCells(
        ctaText: CharSequence,
        onCtaTapped: () -> Unit,
        onDisclosureTapped: () -> Unit,
    ): List<Cell<*>> =
        listOf(
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            withDefaultSpacing(
                model =
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.BodySecondarySmall,
                        text = disclosureFactory.buildDisclosureText(),
                        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                        maxLines = 2,
                        onClick = onDisclosureTapped,
                    ),
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            withDefaultSpacing(
                model =
                    ButtonViewModel(
                        text = ctaText,
                        listener = onCtaTapped,
                    ),
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        )

    /**
     * Example: for three transfers where the second has a null date, two row models come out in
     * input order, and addDividers then runs on that shorter list.
     */
    fun mapAutoTransactionCells(
        transfers: List<AutoTransaction>,
        onAccountCheckChanged: (AutoTransaction, Boolean) -> Unit,
    ): List<Cell<*>> =
        transfers
            .mapNotNull { transfer ->
                val status =
                    when (transfer.status) {
                        // The when is an expression with no else branch, so adding a
                        // StrategyStatus value stops compilation until it is mapped to a tag
                        // status here.
                        StrategyStatus.ON ->
                            ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON
                        StrategyStatus.PAUSED ->
                            ListViewTwoViewModel.EndViewModel.StatusTag.Status.PAUSED
                    }
                // Transfers without a date are skipped
                transfer.date?.let {
                    // The row's listener delivers (checked, account), and this lambda swaps them
                    // into the (AutoTransaction, Boolean) order that onAccountCheckChanged
                    // expects.
                    AutoTransactionCellViewModel(
                        transfer = transfer,
                        month = dateUtils.formatMonthName(it),
                        day = dateUtils.formatDayOfMonth(it),
                        status = status,
                        checkChangedListener = { checked, account -> onAccountCheckChanged(account, checked) },
                    )
                }
            }.addDividers()
}
