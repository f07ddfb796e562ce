/*
 * Turns a list of disputes into the ordered cells of a list screen, and builds a separate header
 * section, using the injected Resources for text and MoneyFormatter for amounts. buildItems and
 * buildHeaderItems each put together a fixed sequence of spacing, text and disclosure cells.
 * buildItems also inserts one DisputeOverviewCell per dispute. Each dispute cell gets its label
 * and icon from the dispute's status through statusLabel and statusIcon. It also carries a click
 * lambda that hands the same Dispute back to the caller.
 */
package com.velvomex.features.disputes.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.disputes.DisputeDrawableIds
import com.velvomex.features.disputes.DisputeStringIds
import com.velvomex.features.disputes.domain.Dispute
import com.velvomex.features.disputes.domain.DisputeStatus
import com.velvomex.features.disputes.ui.cell.DisputeOverviewCell
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.MoneyFormatter

class DisputeItemFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
) {

    /**
     * Resolves the string id to text when the cell is built, so the cell holds plain text rather
     * than the id.
     */
    fun bodyItem(@StringRes stringId: Int): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getString(stringId),
        ).withDividerColor()

    /**
     * Result order is spacing, body text, spacing, one cell per dispute in input order, wider
     * spacing, then the disclosure. An empty list still yields those five non-dispute cells, so
     * the intro text and disclosure appear even with no dispute rows.
     */
    fun buildItems(
        disputes: List<Dispute>,
        onDisputeClicked: (Dispute) -> Unit,
    ): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
            add(
                bodyItem(DisputeStringIds.disputeStringW),
            )
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
            disputes.forEach { dispute ->
                add(disputeItem(dispute = dispute, onDisputeClicked = onDisputeClicked))
            }
            // separate disputes with disclosure with extra spacing
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_3X,
                ),
            )
            add(disclosureItem())
        }

    fun disclosureItem(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(DisputeStringIds.disputeStringA),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).withDividerColor()

    /**
     * The category text is a formatted string with displayId as its argument. The subtitle comes
     * from the optional action, so it is null when there is no action. dateText holds the
     * upper-cased status label and stays null for UNKNOWN because of the safe call. The click
     * lambda captures this dispute, so the callback gets the object the row was built from. The
     * unique key is dispute.id.value as text.
     */
    fun disputeItem(
        dispute: Dispute,
        onDisputeClicked: (Dispute) -> Unit,
    ) = DisputeOverviewCell(
        disputeId = dispute.id,
        categoryName = resources.getString(DisputeStringIds.disputeStringB, dispute.displayId),
        amount = moneyUtils.formatMoney(dispute.amount),
        subtitle = dispute.action?.ctaText,
        reason = dispute.reason,
        dateText = statusLabel(dispute.status)?.uppercase(),
        iconRes = statusIcon(dispute.status),
        disputeClickListener = { onDisputeClicked.invoke(dispute) },
    ).apply { setUniqueKey(dispute.id.value.toString()) }

    fun titleItem(@StringRes stringId: Int): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(stringId),
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withDividerColor()

    /**
     * Takes no input, so every call yields the same six cells: spacing, bold title, wider spacing,
     * body text, wider spacing and disclosure.
     */
    fun buildHeaderItems(): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
            add(
                titleItem(DisputeStringIds.disputeStringV),
            )
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_3X,
                ),
            )
            add(
                bodyItem(DisputeStringIds.disputeStringU),
            )
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_3X,
                ),
            )
            add(disclosureItem())
        }

    /**
     * EVIDENCE_NEEDED and SIGNATURE_NEEDED share one drawable, and UNKNOWN yields a null iconRes.
     * The when has no else branch, so a new status value needs its own branch here.
     */
    fun statusIcon(disputeStatus: DisputeStatus): Int? =
        when (disputeStatus) {
            DisputeStatus.EVIDENCE_NEEDED -> DisputeDrawableIds.disputeDrawableFirst
            DisputeStatus.INVESTIGATION_IN_PROGRESS -> DisputeDrawableIds.disputeDrawableSecond
            DisputeStatus.SIGNATURE_NEEDED -> DisputeDrawableIds.disputeDrawableFirst
            DisputeStatus.UNKNOWN -> null
        }

    /**
     * Each known status maps to its own string. UNKNOWN returns null, which disputeItem passes on
     * as a null dateText.
     */
    fun statusLabel(disputeStatus: DisputeStatus): String? =
        when (disputeStatus) {
            DisputeStatus.EVIDENCE_NEEDED -> resources.getString(DisputeStringIds.disputeStringC)
            DisputeStatus.INVESTIGATION_IN_PROGRESS -> resources.getString(DisputeStringIds.disputeStringD)
            DisputeStatus.SIGNATURE_NEEDED -> resources.getString(DisputeStringIds.disputeStringE)
            DisputeStatus.UNKNOWN -> null
        }
}
